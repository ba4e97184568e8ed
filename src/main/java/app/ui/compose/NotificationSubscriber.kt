/*
 * Collects user ids and, for each non-empty one, subscribes to that user's notification topic on
 * the activity's STOMP client. Messages go to StompMessageHandler and errors go to
 * SubscribeErrorLogger. Each subscription is added to the activity's disposables.
 */
package app.ui.compose

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.FlowCollector

/** Subscribes to user STOMP notifications. */
internal class NotificationSubscriber(
    private val activity: MainSDKActivity
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        subscribeTopic(value)
    }

    private fun subscribeTopic(userId: String) {
        // An empty id creates no subscription.
        if (userId.isNotEmpty()) {
            val stompClient = getStompClient(activity)
            // Subscription work runs on the IO scheduler, and messages reach the handler on the
            // Android main thread.
            val disposable: Disposable = stompClient
                .topic("/user/$userId/notification")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StompMessageHandler(activity), SubscribeErrorLogger)
            getDisposables(activity).add(disposable)
        }
    }
}
