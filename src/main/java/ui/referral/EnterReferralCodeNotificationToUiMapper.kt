/*
 * Maps referral-code entry notifications to a toast or snackbar. toUi rejects other notification
 * types and then builds the message. A positive result gets a formatted success text with the
 * reward amount; any other result gets the notification's own error text or a fallback
 * unknown-code string. The carrier depends on the inherited scope and snackbarHostState, with a
 * toast when either is absent.
 */
package ui.referral

import android.content.Context
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.referral.presentation.model.EnterReferralCodePresentationNotification
import app.snackbar.BaseSnackbarViewModel
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification
import timber.log.Timber

class EnterReferralCodeNotificationToUiMapper(
    private val context: Context
) : BaseSnackbarViewModel() {
    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("EnterReferralCodeNotificationToUiMapper").d("toUi $notification")
        // After this check, the smart cast lets the notification be passed to
        // getNotificationMessage. Any other type throws IllegalStateException.
        if (notification !is EnterReferralCodePresentationNotification) {
            error("Unhandled notification type: $notification")
        }
        return if (scope == null || snackbarHostState == null) {
            ToastNotification(this.context, getNotificationMessage(notification))
        } else {
            SnackbarNotification(
                scope = scope!!,
                snackbarHostState!!,
                getNotificationMessage(
                    notification = notification
                )
            )
        }
    }

    private fun getNotificationMessage(notification: EnterReferralCodePresentationNotification): String {
        return if (notification.isPositive) {
            getPositiveNotificationMessage(notification.rewardAmount)
        } else {
            notification.errorText ?: getUnknownErrorMessage()
        }
    }

    private fun getPositiveNotificationMessage(rewardAmount: Int?): String {
        // rewardAmount is nullable and is passed straight into the format arguments of the success
        // string.
        return context.getString(R.string.promo_code_notifications_success, rewardAmount)
    }

    private fun getUnknownErrorMessage(): String {
        return context.getString(R.string.entered_promo_code_is_not_exist_or)
    }
}
