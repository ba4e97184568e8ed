/*
 * Logs each DomainException at error level under the MainViewModel tag, usable as a plain
 * function.
 */
package app.feed

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import timber.log.Timber

internal object LogDomainError : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        Timber
            .tag("MainViewModel")
            .e(exception)
    }
}
