package app.ui.compose

/**
 * Closes the notification dialog (for example [NotificationLaunchAction], which removes the shown
 * notification).
 */
typealias CloseAction = () -> Unit
