/*
 * Logs the payload the SDK passes to the onLogin callback.
 */
package app.drarera.datasource

import com.drarera.sdk.OnLoginRequestPayload
import timber.log.Timber

object OnLoginLogger {
    fun log(lp: OnLoginRequestPayload) {
        Timber.tag("DrareRaDataSourceImpl").d("onLogin called with payload $lp")
    }
}
