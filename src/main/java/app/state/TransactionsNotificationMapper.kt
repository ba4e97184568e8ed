/*
 * Converts presentation notifications from the transaction screens into UI notifications. Only the
 * failed-to-get-transactions notification is handled: its message comes from the Context, and it
 * becomes a snackbar or a toast depending on the scope and host state inherited from
 * BaseSnackbarViewModel. Any other notification type throws.
 */
package app.state

import android.content.Context
import app.snackbar.BaseSnackbarViewModel
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.transactions.presentation.model.TransactionsPresentationNotification
import timber.log.Timber
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

class TransactionsNotificationMapper(private val context: Context) : BaseSnackbarViewModel() {

    override fun toUi(notification: PresentationNotification): UiNotification {
        // Logs every incoming notification at debug level, including ones that go on to throw.
        Timber.tag("TransactionsNotificationToUiMapper").d("toUi $notification")
        return when (notification) {
            is TransactionsPresentationNotification.FailedToGetTransactions -> {
                // The text is looked up at mapping time, so it follows the Context's current
                // configuration.
                val errorMessage = context.getString(AppResources.string.failed_to_get_transactions)
                // Show a snackbar when one can be hosted, otherwise fall back to a toast
                if (scope != null && snackbarHostState != null) {
                    SnackbarNotification(
                        scope = scope,
                        hostState = snackbarHostState,
                        text = errorMessage
                    )
                } else {
                    ToastNotification(context, errorMessage)
                }
            }
            else -> error("Unhandled notification type: $notification")
        }
    }
}
