/*
 * Shows a short snackbar with the given text when presented, launching on the supplied scope
 * because showSnackbar suspends.
 */
package ui.notification

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model.UiNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SnackbarNotification(
  private val scope: CoroutineScope?,
  private val hostState: SnackbarHostState?,
  private val text: String
) : UiNotification {
  override fun present() {
    Timber.d("SnackBarNotification present")
    // A null scope or host state shows nothing, though the log line still appears.
    scope?.launch {
      hostState?.showSnackbar(
        message = text,
        duration = SnackbarDuration.Short
      )
    }
  }
}
