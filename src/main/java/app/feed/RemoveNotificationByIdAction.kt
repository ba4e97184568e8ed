/*
 * Removes one notification: the view model's list is filtered at once, then the delete use case
 * runs with logging-only callbacks.
 */
package app.feed

class RemoveNotificationByIdAction(
    private val viewModel: MainViewModel,
    private val notificationId: String
) {
    suspend fun remove() {
        // A null list counts as empty, so the emit below still publishes an empty list.
        val current = viewModel.mutableNotifications.value ?: emptyList()
        val filtered = current.filterNot { it.id == notificationId }
        // The list is updated before the delete call and is not restored if the delete fails.
        viewModel.mutableNotifications.emit(filtered)
        viewModel.invoke(
            viewModel.deleteNotificationByIdUseCase,
            notificationId,
            DeleteNotificationResultLogger,
            DeleteNotificationErrorLogger
        )
    }
}
