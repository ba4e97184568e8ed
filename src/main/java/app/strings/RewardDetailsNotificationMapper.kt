/*
 * Turns redeem presentation notifications into UI notifications that carry a localized message.
 * Each of the three redeem cases takes its text from string resources, and a failed redeem prefers
 * its own text. Any other notification throws IllegalStateException. The message goes into a
 * snackbar when both the scope and the snackbar host state inherited from BaseSnackbarViewModel
 * are set, and into a toast built from the context otherwise.
 */
package app.strings

import android.content.Context
import app.snackbar.BaseSnackbarViewModel
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.notification.RedeemPresentationNotification
import timber.log.Timber
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

/**
 * Maps redeem presentation notifications to UI notifications: a snackbar when a
 * scope and snackbar host state are available, otherwise a toast.
 */
class RewardDetailsNotificationMapper(private val context: Context) :
    BaseSnackbarViewModel() {
    /**
     * The result depends on whether scope and snackbarHostState were set before this call, so the
     * same notification can become a snackbar or a toast.
     */
    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("RewardDetailsNotificationToUiMapper").d("toUi $notification")

        // Strings are resolved through the context, so the message follows the current locale.
        val toastText = when (notification) {
            is RedeemPresentationNotification.FailedToGetRedeem -> context.getString(
                R.string.failed_to_load_rewards
            )

            // A text supplied with the notification takes precedence over the default message.
            is RedeemPresentationNotification.FailedToRedeemReward ->
                notification.text ?: context.getString(R.string.failed_to_redeem_reward)

            is RedeemPresentationNotification.RedeemRewardSuccess ->
                context.getString(R.string.redeem_notifications_success)

            else -> error("Unhandled notification type: $notification")
        }
        // Both must be non-null; if only one is set, the toast path is taken.
        return if (scope != null && snackbarHostState != null) {
            SnackbarNotification(scope!!, snackbarHostState!!, toastText)
        } else {
            return ToastNotification(context, toastText)
        }
    }
}
