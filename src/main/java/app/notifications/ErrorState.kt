/*
 * Notification state carrying an error model; toString prints it as Error(error=...), not
 * ErrorState.
 */
package app.notifications

import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel

data class ErrorState(val error: SimpleErrorPresentationModel) : NotificationsBase() {
  override fun toString(): String = "Error(error=$error)"
}
