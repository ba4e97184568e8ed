/*
 * Takes a String but saves nothing: it passes the String as an id to the repository's
 * deleteNotificationById and returns Unit.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository

class SaveStringUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<String, Unit>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: String) {
        userRepository.deleteNotificationById(params)
    }
}
