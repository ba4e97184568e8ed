/*
 * Logs each STOMP connection lifecycle event under the STOMP tag, choosing the level and message
 * by event type; on a closed connection it also calls resetDisposables with the activity.
 */
package app.ui.compose

import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import timber.log.Timber
import ua.naiksoftware.stomp.dto.LifecycleEvent

/** Handles STOMP lifecycle events. */
internal class LifecycleEventHandler(
    private val activity: MainSDKActivity
) : (LifecycleEvent) -> Unit {

    override fun invoke(lifecycleEvent: LifecycleEvent) {
        when (lifecycleEvent.type) {
            LifecycleEvent.Type.OPENED -> Timber.tag("STOMP").d("Stomp connection opened")
            LifecycleEvent.Type.ERROR -> Timber.tag("STOMP").e(lifecycleEvent.exception, "Stomp connection error")
            LifecycleEvent.Type.CLOSED -> {
                Timber.tag("STOMP").d("Stomp connection closed")
                // Only the CLOSED case does more than log; OPENED, ERROR, heartbeat failure and
                // every other type leave state untouched.
                resetDisposables(activity)
            }
            LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT -> Timber.tag("STOMP").d("Stomp connection failed server heartbeat")
            else -> Timber.tag("STOMP").d("Stomp connection event: $lifecycleEvent")
        }
    }
}
