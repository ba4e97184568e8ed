/*
 * Logs a failed first-launch lookup under the MainViewModel Timber tag, with no state change.
 */
package app.feed

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import timber.log.Timber

object FirstLaunchErrorLogger : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        Timber.tag("MainViewModel").e(exception)
    }
}
