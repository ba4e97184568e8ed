/*
 * Loads the app's text strings for one language on a background context. The language is
 * Enabl3.language when it is set; otherwise it comes from the loaded user info, with "en" as the
 * fallback when that load does not succeed. The repository's texts for that language are logged
 * entry by entry and returned wrapped together with the language.
 */
package app.localization2

import app.localization.AppTextsResult
import app.localization.Loaded as AppTextsSuccessResult
import app.mainscreen.LoadUserUseCase
import app.domain.UserRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.UserInfoDomainModel
import timber.log.Timber

class GetTranslationsUseCase(
    private val userRepository: UserRepository,
    private val getUserInfoUseCase: LoadUserUseCase,
    coroutineContextProvider: CoroutineContextProvider
) :
    BackgroundExecutingUseCase<Unit, AppTextsResult>(coroutineContextProvider) {

    override suspend fun executeInBackground(params: Unit): AppTextsResult {
        // The user lookup runs only when Enabl3.language is null. For example, a null language and
        // a non-Success user result give "en".
        val language = Enabl3.language ?: getUserInfoUseCase.executeAsync(Unit)
            .await().let { if (it is UserInfoDomainModel.Success) it.language else "en" }
        val appTextResult = userRepository.getAppTexts(language)
        Timber.d("appTextResult:")
        // Each entry is logged at debug level as key=value, one line per entry.
        appTextResult.forEach { Timber.d("${it.key}=${it.value}") }
        return AppTextsSuccessResult(language, appTextResult)
    }
}
