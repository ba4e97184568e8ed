package app.notifications

/**
 * The deposit screen's state before the balance has loaded, and while DrareRa is open.
 */
object InitialViewState : NotificationsBase()
