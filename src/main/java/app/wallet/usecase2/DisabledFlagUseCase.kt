/*
 * Returns the Boolean from the repository's isDisabledFlag call unchanged, taking no input and
 * passing the context provider on to its base class.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository

class DisabledFlagUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, Boolean>(coroutineContextProvider) {
    override suspend fun executeInBackground(params: Unit): Boolean = userRepository.isDisabledFlag()
}
