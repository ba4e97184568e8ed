/*
 * Logs any error from a STOMP topic subscription under the STOMP tag.
 */
package app.ui.compose

import timber.log.Timber

/** Logs STOMP subscribe errors. */
internal object SubscribeErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.tag("STOMP").e(throwable, "Error on subscribe topic")
    }
}
