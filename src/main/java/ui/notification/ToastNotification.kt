/*
 * Presents a notification as a short Android toast with the given text, logging first; unlike the
 * snackbar it needs no coroutine scope.
 */
package ui.notification

import android.content.Context
import android.widget.Toast
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import timber.log.Timber

class ToastNotification(
  private val context: Context,
  private val text: String
) : UiNotification {
  override fun present() {
    Timber.d("ToastNotification present")
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
  }
}
