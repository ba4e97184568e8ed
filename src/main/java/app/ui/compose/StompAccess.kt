package app.ui.compose

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import io.reactivex.disposables.CompositeDisposable
import ua.naiksoftware.stomp.StompClient

/** The activity's STOMP client, for subscribing to topics. */
internal fun getStompClient(activity: MainSDKActivity): StompClient = activity.stompWSSClient

/** The disposables the activity clears when the connection closes or the activity goes. */
internal fun getDisposables(activity: MainSDKActivity): CompositeDisposable = activity.disposables

/**
 * Disposes the current subscriptions and gives the activity a fresh CompositeDisposable, since a
 * disposed one would dispose anything added to it later.
 */
internal fun resetDisposables(activity: MainSDKActivity) {
    // Order matters here. Replacing first would dispose the new container and leave the old
    // subscriptions live.
    activity.disposables.dispose()
    // A reference taken before this call still points to the disposed container.
    activity.disposables = CompositeDisposable()
}
