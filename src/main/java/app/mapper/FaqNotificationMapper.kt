/*
 * Maps presentation notifications to UI notifications for the FAQ screen. Only
 * HowItWorksPresentationNotification is handled, always shown with the failed-to-load message. A
 * snackbar is chosen when the inherited scope and snackbarHostState are both set, otherwise a
 * Toast; any other notification type throws IllegalStateException.
 */
package app.mapper

import android.content.Context
import app.snackbar.BaseSnackbarViewModel
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.presentation.notification.PresentationNotification
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksPresentationNotification
import timber.log.Timber
import ui.notification.SnackbarNotification
import ui.notification.ToastNotification

class FaqNotificationMapper(
    private val context: Context,
) : BaseSnackbarViewModel() {

    override fun toUi(notification: PresentationNotification): UiNotification {
        Timber.tag("FaqNotificationToUiMapper").d("toUi $notification")
        (notification as? HowItWorksPresentationNotification)?.apply {
            val message = context.getString(R.string.failed_to_get_how_it_works_data)
            
            // Both must be non-null for a snackbar; if either is missing the message falls back to
            // a Toast.
            return if (scope != null && snackbarHostState != null) {
                SnackbarNotification(scope!!, snackbarHostState!!, message)
            } else {
                ToastNotification(context, message)
            }
        }

        throw IllegalStateException("Unhandled notification type: $notification")
    }
}
