/*
 * Returns one String snapshot taken from the preferences data store's notifications flow.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import kotlinx.coroutines.flow.first
import app.domain.UserRepository

class FirstSettingUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, String>(coroutineContextProvider) {
    /**
     * first() suspends until the flow emits once and then stops collecting; a flow that completes
     * without emitting makes it throw NoSuchElementException.
     */
    override suspend fun executeInBackground(params: Unit) = userRepository.preferencesDataStore.notificationsFlow.first()
}
