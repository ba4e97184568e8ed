/*
 * Parses each STOMP payload as JSON into a StompNotification and adds the result to the activity's
 * view model, logging the payload and the parsed value under the STOMP tag.
 */
package app.ui.compose

import com.google.gson.Gson
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import timber.log.Timber
import ua.naiksoftware.stomp.dto.StompMessage

/** Handles STOMP topic messages. */
internal class StompMessageHandler(
    private val activity: MainSDKActivity
) : (StompMessage) -> Unit {

    override fun invoke(topicMessage: StompMessage) {
        Timber.tag("STOMP").d("Received %s", topicMessage.payload)
        val stompNotification =
            try {
                Gson().fromJson(topicMessage.payload, StompNotification::class.java)
            } catch (exception: Exception) {
                Timber.tag("STOMP").e(exception, "Error on parsing StompNotification")
                null
            }
        Timber.tag("STOMP").d("stompNotification: $stompNotification")
        stompNotification?.let { activity.mainViewModel.addNotification(it) }
    }
}
