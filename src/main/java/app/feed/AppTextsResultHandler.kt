/*
 * Turns the app-texts use case result into a view state: a Loaded result becomes
 * LoadedTranslations carrying its language and texts, and anything else becomes the empty state.
 */
package app.feed

import app.localization.AppTextsResult
import app.localization.Loaded as AppTextsSuccessResult
import app.state2.AppTextsEmptyViewState
import app.state2.LoadedTranslations
import timber.log.Timber

class AppTextsResultHandler(private val viewModel: MainViewModel) : (AppTextsResult) -> Unit {
    override fun invoke(result: AppTextsResult) {
        Timber.tag("MainViewModel").d("getAppTexts result: $result")
        // Only the Loaded subtype carries language and appTexts, so the smart cast here is what
        // makes those fields readable.
        if (result is AppTextsSuccessResult) {
            viewModel.updateViewState(
                LoadedTranslations(
                    language = result.language,
                    appTexts = result.appTexts
                )
            )
        } else {
            // Any result that is not Loaded ends up here.
            viewModel.updateViewState(AppTextsEmptyViewState)
        }
    }
}
