/*
 * Converts hold presentation notifications into a UI notification that shows one message. Each
 * known create-hold notification kind gets a message: either text carried by the notification or a
 * localized string from the context. The message is shown as a snackbar when the inherited scope
 * and snackbar host state are both set, and as a toast otherwise. Any other notification kind
 * throws, so callers may pass only the hold notifications handled here.
 */
package app.di.config

import android.content.Context
import app.snackbar.BaseSnackbarViewModel
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldPresentationNotification
import timber.log.Timber
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

class HoldNotificationToUiMapper(
    val context: Context,
) : BaseSnackbarViewModel() {

    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("MainNotificationToUiMapper").d("toUi $notification")
        val text = when (notification) {
            is HoldPresentationNotification.CreateHoldError -> {
                // The error may carry its own text; only when that text is null does the generic
                // failed-to-put-tokens-on-hold string stand in.
                notification.text ?: context.getString(R.string.failed_to_put_tokens_on_hold)
            }

            is HoldPresentationNotification.CreateHoldInvalidNumber -> {
                context.getString(R.string.invalid_number)
            }

            is HoldPresentationNotification.CreateHoldMoreThanMaxAmount -> {
                context.getString(R.string.amount_should_be_less_than_or_equal_to_your_balance)
            }

            is HoldPresentationNotification.CreateHoldNoSelectedHold -> {
                context.getString(R.string.please_select_a_hold_option)
            }

            is HoldPresentationNotification.CreateHoldZeroNumber -> {
                context.getString(R.string.amount_should_be_greater_than_0)
            }

            else -> {
                // error() throws IllegalStateException, so an unmapped notification stops here
                // instead of producing a message.
                error("Unhandled notification type: $notification")
            }
        }
        // The snackbar needs both inherited properties; if either is null, the same text falls
        // back to a Toast built from the context.
        return if (scope != null && snackbarHostState != null) {
            SnackbarNotification(
                scope = scope!!,
                hostState = snackbarHostState!!,
                text = text
            )
        } else {
            ToastNotification(context, text)
        }
    }
}
