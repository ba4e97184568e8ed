/*
 * Converts deposit-flow presentation notifications into UI notifications. It uses the snackbar
 * scope and host state inherited from BaseSnackbarViewModel when both are set, and falls back to a
 * toast otherwise. Only ConversionCalculationFailed is mapped; any other notification makes error
 * throw IllegalStateException after the notification is logged.
 */
package deposit.mapper

import android.content.Context
import app.notifications.ConversionCalculationFailed
import app.snackbar.BaseSnackbarViewModel
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import timber.log.Timber
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

class DepositNotificationToUiMapper(val context: Context) : BaseSnackbarViewModel() {
    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("DepositNotificationToUiMapper").d("toUi $notification")
        return when (notification) {
            is ConversionCalculationFailed -> {
                val message = context.getString(R.string.conversion_calculation_failed_please_try_again)
                // If either the scope or the snackbar host state is missing, the same localized
                // message is shown as a toast through the context.
                if (scope != null && snackbarHostState != null) {
                    SnackbarNotification(scope!!, snackbarHostState!!, message)
                } else {
                    ToastNotification(context, message)
                }
            }

            else -> {
                error("Unhandled notification type: $notification")
            }
        }
    }
}
