package io.enabl3.android.enabl3androidsdk.architecture.ui.notification.model

/**
 * A message the UI can show to the user.
 */
interface UiNotification {
    /**
     * BaseComposeHolder calls it on the main dispatcher.
     */
    fun present()
}
