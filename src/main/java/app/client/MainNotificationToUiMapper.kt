/*
 * Converts main-screen presentation notifications into UI notifications that carry localized text.
 * It extends BaseSnackbarViewModel and reads the scope and snackbarHostState it inherits from it.
 * So whether toUi returns a snackbar or a toast depends on whether both were set before the call.
 */
package app.client

import android.content.Context
import app.snackbar.BaseSnackbarViewModel
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainPresentationNotification
import timber.log.Timber
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

class MainNotificationToUiMapper(
    private val context: Context
) : BaseSnackbarViewModel() {

    /**
     * A SnackbarNotification is built only when the inherited scope and host state are both
     * non-null. If either one is null, the same text goes into a ToastNotification instead.
     */
    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("MainNotificationToUiMapper").d("toUi $notification")
        // Only these four main-screen notification types are handled. Any other
        // PresentationNotification throws IllegalStateException, so a new notification type must
        // get a branch here before it is sent.
        val text = when (notification) {
            is MainPresentationNotification.FailedToGetMissions -> context.getString(AppResources.string.failed_to_get_missions)
            is MainPresentationNotification.FailedToGetBalance -> context.getString(AppResources.string.failed_to_get_balance)
            is MainPresentationNotification.FailedToGetHasWalletInfo -> context.getString(AppResources.string.failed_to_get_info_about_wallet)
            is MainPresentationNotification.SetSelectedWalletFailed -> context.getString(AppResources.string.failed_to_set_selected_wallet)
            else -> throw IllegalStateException("Unhandled notification type: $notification")
        }
        // Falls back to a toast when no snackbar host is attached
        return scope?.let { scope ->
            snackbarHostState?.let { host ->
                SnackbarNotification(
                    scope = scope,
                    hostState = host,
                    text = text
                )
            }
        } ?: ToastNotification(
            context = context,
            text = text
        )
    }
}
