/*
 * Returns the list from the repository's getAllNotifications call unchanged, with no filtering,
 * sorting or mapping here.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import app.domain.UserRepository

class GetTokenUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, List<StompNotification>>(coroutineContextProvider) {
    /**
     * The inferred return type must match the base class's List<StompNotification> result type, or
     * this override will not compile.
     */
    override suspend fun executeInBackground(params: Unit) = userRepository.getAllNotifications()
}
