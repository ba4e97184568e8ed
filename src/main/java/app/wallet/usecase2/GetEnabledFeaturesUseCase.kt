/*
 * Forwards to the repository's getFeatures call and returns its result typed only as Any?, so
 * callers must check or cast it themselves, and null is allowed.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository

class GetEnabledFeaturesUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, Any?>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit) = userRepository.getFeatures()
}
