/*
 * A no-argument function object that only logs the swaps customer setup completion callback.
 */
package app.drarera.datasource

import timber.log.Timber

object OnSwapsSetupLogger: (() -> Unit) {
    override fun invoke() {
        Timber.tag("DrareRaDataSourceImpl").d("onSwapsCustomerSetupComplete called!")
    }
}
