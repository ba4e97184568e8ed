package app.browser

import android.app.Activity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection

/**
 * Keeps the Custom Tabs service bound while the host activity is started, so the browser is
 * warmed up before a link is opened.
 */
class ConnectionCallback {
    /** Set by [CustomTabsConnectionHolder] while the service is connected. */
    var client: CustomTabsClient? = null

    var customTabHost: CustomTabHost? = null

    private var connection: CustomTabsServiceConnection? = null

    fun attach(host: CustomTabHost) {
        customTabHost = host
    }

    fun onStart(activity: Activity) {
        // A connected client means the service is already bound, so no second bind is made.
        if (client != null) return
        // With no Custom Tabs browser found, nothing is bound, and the next onStop does nothing.
        val packageName = CustomTabsPackageFinder.findPackage(activity) ?: return
        val connection = CustomTabsConnectionHolder(this)
        this.connection = connection
        CustomTabsClient.bindCustomTabsService(activity, packageName, connection)
    }

    fun onStop(activity: Activity) {
        // Nothing has been bound since the last onStart, so unbinding is skipped.
        val connection = connection ?: return
        activity.unbindService(connection)
        // Both fields are cleared so the next onStart binds again.
        client = null
        this.connection = null
    }
}
