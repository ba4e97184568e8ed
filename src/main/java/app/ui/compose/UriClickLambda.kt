/*
 * Opens a clicked URI string in a custom tab from the activity, taking tab colors from the palette
 * that is current at click time.
 */
package app.ui.compose

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.toArgb
import app.browser.CustomTabsLauncher
import app.browser.CustomTabsOptions
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import theme.ColorPalette

/** Opens clicked URIs with [CustomTabsLauncher]. */
class UriClickLambda(
    private val activity: MainSDKActivity,
    private val colorsState: State<ColorPalette>
) : (String) -> Unit {

    override fun invoke(uri: String) {
        // The second color fills two slots and the third fills one; the fifth is used at half
        // opacity for the last slot, and each is passed as an ARGB int.
        CustomTabsLauncher.openUrl(
            activity,
            Uri.parse(uri),
            CustomTabsOptions(),
            colorsState.value.secondColor.value.toArgb(),
            colorsState.value.thirdColor.value.toArgb(),
            colorsState.value.secondColor.value.toArgb(),
            colorsState.value.fifthColor.value
                .copy(alpha = 0.5f)
                .toArgb()
        )
    }
}
