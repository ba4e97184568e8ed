/*
 * Opens a URI in one of two ways. If a browser package is found, the URI opens in a Custom Tab
 * pinned to that package. If none is found, it opens in the in-app MainSDKActivity, which receives
 * the URI as a string extra. The Custom Tab path applies the four caller-supplied colors as the
 * default color scheme and sets slide animations for entering and leaving.
 */
package app.browser

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity

/**
 * Launches either a Custom Tab or an embedded [MainSDKActivity] depending on whether a
 * Custom Tabs-capable browser package is found.
 */
internal object CustomTabsLauncher {
    fun openUrl(
        activity: Activity,
        uri: Uri,
        customTabsOptions: CustomTabsOptions,
        toolbarColor: Int,
        secondaryToolbarColor: Int,
        navigationBarColor: Int,
        navigationBarDividerColor: Int,
    ) {
        val packageName = CustomTabsPackageFinder.findPackage(activity)
        // A null package selects the in-app fallback instead of a Custom Tab.
        if (packageName == null) {
            val intent = Intent(activity, MainSDKActivity::class.java)
            // The URL is passed as a string under this key, so MainSDKActivity has to read the
            // same key.
            intent.putExtra("WEBVIEW_EXTRA_URL", uri.toString())
            activity.startActivity(intent)
        } else {
            // Start animations come from this library's R, while exit animations come from the
            // platform's android.R.
            val builder = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(toolbarColor)
                        .setSecondaryToolbarColor(secondaryToolbarColor)
                        .setNavigationBarColor(navigationBarColor)
                        .setNavigationBarDividerColor(navigationBarDividerColor)
                        .build())
                .setStartAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_left)
                .setExitAnimations(activity, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            val customTabsIntent = builder.build()
            // Setting the package makes launchUrl open the found browser rather than letting the
            // system pick one.
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }
}
