/*
 * Returns a one-time snapshot of the reward stored in the user preferences; the cast requires the
 * injected repository to be UserRepositoryImpl.
 */
package app.referral.usecase

import app.domain.UserRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import kotlinx.coroutines.flow.first
import app.user.UserRepositoryImpl

/**
 * Use case that returns the saved reward.
 */
class GetRewardUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, Int>(coroutineContextProvider) {

    /**
     * first() suspends until one value is emitted, then stops collecting.
     */
    override suspend fun executeInBackground(input: Unit): Int =
        (userRepository as UserRepositoryImpl).preferencesDataStore.savedRewardFlow.first()
}
