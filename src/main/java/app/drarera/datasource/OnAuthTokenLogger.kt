/*
 * Logs the payload the SDK passes to the onAuthToken callback.
 */
package app.drarera.datasource

import com.drarera.sdk.OnAuthTokenRequestPayload
import timber.log.Timber

object OnAuthTokenLogger {
    fun log(ap: OnAuthTokenRequestPayload) {
        Timber.tag("DrareRaDataSourceImpl").d("onAuthToken called with payload $ap")
    }
}
