/*
 * Singleton composable that draws one drop-down menu item with the polygon icon and web3-wallet
 * label.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.R

object Web3WalletMenuItemLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ToolbarDropDownMenuItem(R.drawable.polygon_ic, R.string.layout_menu_web3_wallet)
    }
}
