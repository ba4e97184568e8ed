/*
 * Connects a Custom Tabs service binding to a callback object: on connect it stores the client on
 * the callback and warms up the browser, and on disconnect it clears the client. Once the weakly
 * held callback has been collected, both events are ignored and nothing is written.
 */
package app.browser

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * [CustomTabsServiceConnection] implementation that stores the connected client on a
 * [ConnectionCallback] held via a [WeakReference].
 */
internal class CustomTabsConnectionHolder(connectionCallback: ConnectionCallback) : CustomTabsServiceConnection() {
    /**
     * A weak reference, so this connection does not keep the callback reachable.
     */
    private val callbackRef: WeakReference<ConnectionCallback> = WeakReference(connectionCallback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        callbackRef.get()?.let { callback ->
            callback.client = client
            client.warmup(0)
            // Logging happens only when customTabHost is non-null; the client is set either way.
            callback.customTabHost?.let {
                Timber.tag("MainSDKActivity").d("onCustomTabsConnected")
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        callbackRef.get()?.let { callback ->
            callback.client = null
            callback.customTabHost?.let {
                Timber.tag("MainSDKActivity").d("onCustomTabsDisconnected")
            }
        }
    }
}
