/*
 * Returns the preferences data store's firstVisitFlow itself, not a value read from it.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import kotlinx.coroutines.flow.Flow
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository

class GetUserIdUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, Flow<String>>(coroutineContextProvider) {
    /**
     * Nothing is collected here, so values are read only when the caller collects the returned
     * flow, in the caller's own coroutine.
     */
    override suspend fun executeInBackground(params: Unit) = userRepository.preferencesDataStore.firstVisitFlow
}
