package app.browser

import android.app.Activity
import androidx.browser.customtabs.CustomTabsClient

/**
 * Finds the browser package that serves Custom Tabs, preferring the default browser.
 */
internal object CustomTabsPackageFinder {
    /**
     * Returns null when no package serving Custom Tabs is found; callers then skip binding.
     */
    fun findPackage(activity: Activity): String? = CustomTabsClient.getPackageName(activity, null)
}
