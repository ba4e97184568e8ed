/*
 * Converts SolleTix presentation notifications into UI notifications. Each supported kind becomes
 * a message string from app resources. The message is wrapped as a snackbar when scope and
 * snackbarHostState (not declared here) are both set, and as a toast otherwise.
 */
package notification.mapping

import android.content.Context

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification

import app.snackbar.BaseSnackbarViewModel

import timber.log.Timber

import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

class SolleTixNotificationMapper(
    private val context: Context
) : BaseSnackbarViewModel() {

    /**
     * Logs the incoming notification first; run then evaluates the block, so the logging never
     * affects the result.
     */
    override fun toUi(notification: PresentationNotification): UiNotification =
        Timber.tag("SolleTixNotificationToUiMapper").d("toUi $notification").run {
            when (notification) {
                is SolleTixPresentationNotification.WithdrawError -> {
                    // Falls back to a generic message when the error carries no text
                    notification.text
                        ?: context.getString(R.string.failed_to_send_crypto_from)
                }
                is SolleTixPresentationNotification.WithdrawSuccess -> {
                    // The success text is formatted with the withdrawn amount and the current
                    // token name as its two arguments, in that order.
                    context.getString(
                        R.string.crypto_withdraw_notifications_success,
                        notification.amount,
                        Enabl3.getTokenName()
                    )
                }
                is SolleTixPresentationNotification.AmountError -> {
                    context.getString(R.string.invalid_amount)
                }
                is SolleTixPresentationNotification.CalculateFeeError -> {
                    context.getString(R.string.failed_to_get_fee)
                }
                is SolleTixPresentationNotification.GetCommissionError -> {
                    context.getString(R.string.failed_to_get_commissions)
                }
                else -> {
                    // Any other notification type throws IllegalStateException, so callers must
                    // pass only the five kinds handled above.
                    error("Unhandled notification type: $notification")
                }
            }.let { message ->
                if (scope != null && snackbarHostState != null) {
                    SnackbarNotification(
                        scope = scope,
                        hostState = snackbarHostState,
                        text = message
                    )
                } else {
                    ToastNotification(
                        context = context,
                        text = message
                    )
                }
            }
        }
}
