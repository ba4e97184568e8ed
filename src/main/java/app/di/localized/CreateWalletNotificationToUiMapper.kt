/*
 * Turns create-wallet presentation notifications into a localized message and wraps it in a toast
 * or snackbar notification. toUi picks the string resource by notification subtype and formats the
 * failure reason into the create-failed text. It then chooses the carrier from the scope and
 * snackbarHostState inherited from BaseSnackbarViewModel: a toast when either is missing, a
 * snackbar otherwise.
 */
package app.di.localized

import android.content.Context
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletPresentationNotification
import app.snackbar.BaseSnackbarViewModel
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification
import timber.log.Timber

class CreateWalletNotificationToUiMapper(
    private val context: Context
) : BaseSnackbarViewModel() {
    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("CreateWalletNotificationToUiMapper").d("toUi $notification")
        // A notification that is not one of the four create-wallet subtypes throws
        // IllegalStateException through error, so any new subtype must be added here.
        val notificationText = when (notification) {
            is CreateWalletPresentationNotification.CreateWalletSuccess -> context.getString(R.string.web3_wallet_notifications_success)
            is CreateWalletPresentationNotification.CreateWalletFailed -> context.getString(
                R.string.failed_to_create_wallet_s,
                notification.reason
            )
            is CreateWalletPresentationNotification.GetSeedPhraseFailed -> context.getString(R.string.failed_to_get_seed_phrase)
            is CreateWalletPresentationNotification.SetSelectedWalletFailed -> context.getString(R.string.failed_to_set_selected_wallet)
            else -> error("Unhandled notification type: $notification")
        }
        // The snackbar is used only when both inherited values were non-null at this check.
        // Otherwise the toast needs just the context.
        return if (scope == null || snackbarHostState == null) {
            ToastNotification(context, notificationText)
        } else {
            SnackbarNotification(scope!!, snackbarHostState!!, notificationText)
        }
    }
}
