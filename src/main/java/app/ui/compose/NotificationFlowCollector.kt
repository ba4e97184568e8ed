package app.ui.compose

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity

/** Subscribes to notifications for each user id emitted by the view model. */
internal class NotificationFlowCollector(
    private val activity: MainSDKActivity
) {

    suspend fun collect() {
        // This suspends for as long as userId keeps emitting, calling the subscriber once per
        // value.
        activity.mainViewModel.userId.collect(NotificationSubscriber(activity))
    }
}
