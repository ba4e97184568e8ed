/*
 * A no-argument function object that only logs the SDK's unsupported region callback.
 */
package app.drarera.datasource

import timber.log.Timber

object OnUnsupportedRegionLogger: (() -> Unit) {
    override fun invoke() {
        Timber.tag("DrareRaDataSourceImpl").d("onUnsupportedRegion called!")
    }
}
