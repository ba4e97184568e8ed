/*
 * When invoked, launches a coroutine from the view model that removes the given notification by
 * its id, for use as a launch callback.
 */
package app.ui.compose

import app.feed.RemoveNotificationByIdAction
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import kotlinx.coroutines.launch

/** Removes a notification when it is launched from the UI. */
internal class NotificationLaunchAction(
    private val activity: MainSDKActivity,
    private val notification: StompNotification
) : () -> Unit {

    override fun invoke() {
        val mainViewModel = activity.mainViewModel
        // The id is read before launching, so a null id throws here on the caller's thread.
        val id = notification.id!!
        mainViewModel.launch {
            RemoveNotificationByIdAction(mainViewModel, id).remove()
        }
    }
}
