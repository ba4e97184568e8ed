/*
 * Handles a failed app-texts load by logging the exception to Timber and Sentry, then falling back
 * to an empty translation set.
 */
package app.feed

import app.state2.LoadedTranslations
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.sentry.Sentry
import timber.log.Timber

class AppTextsErrorHandler(private val viewModel: MainViewModel) : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        Timber.tag("MainViewModel").e(exception)
        Sentry.captureException(exception)
        // Emitting a loaded state with language "en" and no texts lets the UI leave its loading
        // state even after failure.
        viewModel.updateViewState(LoadedTranslations("en", mapOf()))
    }
}
