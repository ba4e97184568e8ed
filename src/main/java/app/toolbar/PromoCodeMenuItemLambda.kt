/*
 * Singleton composable that draws one drop-down menu item with the short-text icon and the
 * enter-promo-code label.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.R

object PromoCodeMenuItemLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ToolbarDropDownMenuItem(R.drawable.short_text, R.string.layout_menu_enter_promo_code)
    }
}
