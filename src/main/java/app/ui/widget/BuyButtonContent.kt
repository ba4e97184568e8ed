/*
 * Renders a toolbar button as a reusable singleton composable lambda, with fixed title and icon
 * resources and a height that wraps its content.
 */
package app.ui.widget

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.enabl3.android.enabl3androidsdk.R as AppResources

/**
 * Buy toolbar button, enabled, with a click that does nothing.
 */
internal object BuyButtonContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MainToolbarButton(
            titleResId = AppResources.string.common_buttons_buy,
            iconResId = AppResources.drawable.buy_icon,
            modifier = Modifier.wrapContentHeight(),
            enabled = true,
            onClick = NoOpBuyAction.instance,
        )
    }
}
