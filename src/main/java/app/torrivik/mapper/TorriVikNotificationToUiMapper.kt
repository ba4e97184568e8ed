/*
 * Maps presentation notifications to UI notifications for this screen and logs each call through
 * Timber. Only FailedToGetWallet is handled: its text comes from a string resource via the
 * injected context, and it becomes a snackbar or a toast depending on the snackbarHostState and
 * scope inherited from BaseSnackbarViewModel. Any other notification throws IllegalStateException
 * through error.
 */
package app.torrivik.mapper

import android.content.Context
import app.snackbar.BaseSnackbarViewModel
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.torrivik.presentation.model.TorriVikPresentationNotification
import timber.log.Timber
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

class TorriVikNotificationToUiMapper(
    private val context: Context,
) : BaseSnackbarViewModel() {
    override fun toUi(notification: PresentationNotification): UiNotification {
        // The log runs before the branch, so a notification that ends in the thrown error is still
        // logged first.
        Timber.tag("TorriVikNotificationToUiMapper").d("toUi $notification")
        when (notification) {
            is TorriVikPresentationNotification.FailedToGetWallet -> {
                val message = context.getString(R.string.failed_to_get_wallet_address)
                // Show a snackbar when a host and scope are available, otherwise fall back to a toast
                return if (snackbarHostState != null && scope != null) {
                    SnackbarNotification(
                        scope = scope,
                        hostState = snackbarHostState,
                        text = message,
                    )
                } else {
                    ToastNotification(context, message)
                }
            }
            else -> {
                // For unrecognized notifications, fail fast.
                error("Unhandled notification type: $notification")
            }
        }
    }
}
