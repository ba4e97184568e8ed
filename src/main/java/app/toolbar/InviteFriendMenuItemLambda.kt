/*
 * Singleton composable that draws one drop-down menu item with the present icon and invite-friend
 * label.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.R

object InviteFriendMenuItemLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ToolbarDropDownMenuItem(R.drawable.present, R.string.layout_menu_invite_friend)
    }
}
