/*
 * Logs a delete-notification call that succeeded, under the MainViewModel tag.
 */
package app.feed

import timber.log.Timber

object DeleteNotificationResultLogger : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        Timber.tag("MainViewModel").d("deleteNotificationById result: $result")
    }
}
