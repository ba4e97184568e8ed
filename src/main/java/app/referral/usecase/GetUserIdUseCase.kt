/*
 * Returns a one-time snapshot of the user id saved in preferences; the injected repository must be
 * UserRepositoryImpl or the cast throws.
 */
package app.referral.usecase

import app.domain.UserRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import kotlinx.coroutines.flow.first
import app.user.UserRepositoryImpl

/**
 * Use case that returns the saved user id.
 */
class GetUserIdUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, Int>(coroutineContextProvider) {

    /**
     * first() suspends for the first emission; later id changes are not seen by this call.
     */
    override suspend fun executeInBackground(input: Unit) =
        (userRepository as UserRepositoryImpl).preferencesDataStore.savedIdFlow.first()
}
