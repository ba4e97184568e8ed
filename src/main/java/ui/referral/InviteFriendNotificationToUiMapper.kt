/*
 * Maps invite-friend notifications to a toast or snackbar that shows the notification's own text,
 * without string resources. Non-matching types throw, and the carrier choice follows the inherited
 * scope and snackbarHostState.
 */
package ui.referral

import android.content.Context
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.InviteFriendPresentationNotification
import app.snackbar.BaseSnackbarViewModel
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification
import timber.log.Timber

class InviteFriendNotificationToUiMapper(
    private val context: Context
) : BaseSnackbarViewModel() {
    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("InviteFriendNotificationToUiMapper").d("toUi $notification")
        if (notification !is InviteFriendPresentationNotification) {
            error("Unhandled notification type: $notification")
        }
        // A null text becomes an empty message instead of failing, so a notification without text
        // still produces a toast or snackbar.
        val notificationText = notification.text ?: ""
        // A toast is used when either inherited value is null; a snackbar is used only when both
        // are set.
        return if (scope == null || snackbarHostState == null) {
            ToastNotification(
                context = context,
                text = notificationText
            )
        } else {
            SnackbarNotification(
                scope = scope!!,
                hostState = snackbarHostState!!,
                text = notificationText
            )

        }
    }
}
