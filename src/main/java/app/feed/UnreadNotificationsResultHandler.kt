/*
 * Publishes the fetched unread notifications by emitting the whole list into the view model's
 * notifications flow from a coroutine, replacing any previous list.
 */
package app.feed

import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import kotlinx.coroutines.launch
import timber.log.Timber

class UnreadNotificationsResultHandler(private val viewModel: MainViewModel) : (List<StompNotification>) -> Unit {
    override fun invoke(result: List<StompNotification>) {
        Timber.tag("MainViewModel").d("getUnreadNotifications result: $result")
        viewModel.launch {
            viewModel.mutableNotifications.emit(result)
        }
    }
}
