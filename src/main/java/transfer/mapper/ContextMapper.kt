/*
 * Turns transfer presentation notifications into localized text and wraps that text in a UI
 * notification. toUi picks a string resource for each transfer notification subtype. It fills in
 * the amount and Enabl3.tokenName for a success and the reason for a failure. It then returns a
 * snackbar when the inherited scope and snackbarHostState are both set, or a toast built with the
 * held context otherwise.
 */
package transfer.mapper

import android.content.Context

import app.snackbar.BaseSnackbarViewModel

import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferPresentationNotification
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

import timber.log.Timber

internal class ContextMapper(
    private val context: Context,
) : BaseSnackbarViewModel() {

    /**
     * Any notification outside the five transfer types reaches error() and throws
     * IllegalStateException. GetFeeFailed and CalculateFeeFailed show the same failed_to_get_fee
     * text.
     */
    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("TransferNotificationToUiMapper").d("toUi $notification")
        val text = when (notification) {
            is TransferPresentationNotification.TransferSuccess -> context.getString(
                AppResources.string.s_s_were_successfully_transferred,
                notification.amount.toString(),
                Enabl3.tokenName
            )

            is TransferPresentationNotification.TransferFailed -> context.getString(
                AppResources.string.transfer_failed,
                notification.reason,
            )

            is TransferPresentationNotification.GetFeeFailed -> context.getString(
                AppResources.string.failed_to_get_fee
            )

            is TransferPresentationNotification.AmountError -> context.getString(
                AppResources.string.invalid_amount
            )

            is TransferPresentationNotification.CalculateFeeFailed -> context.getString(
                AppResources.string.failed_to_get_fee
            )

            else -> error("Unhandled notification type: $notification")
        }

        // Use a snackbar when a host is attached, otherwise fall back to a toast
        return if (scope != null && snackbarHostState != null) {
            // The null check in the condition above is what this non-null assertion relies on.
            SnackbarNotification(scope, snackbarHostState!!, text)
        } else {
            ToastNotification(context = context, text = text)
        }
    }

}
