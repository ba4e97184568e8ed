/*
 * Logs a failed local widget theme colour lookup under the MainViewModel Timber tag.
 */
package app.feed

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import timber.log.Timber

object LocalWidgetThemeColorsErrorLogger : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        Timber.tag("MainViewModel").e(exception)
    }
}
