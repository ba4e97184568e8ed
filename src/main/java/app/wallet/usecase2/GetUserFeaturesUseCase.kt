/*
 * Passes the repository's getUserFeatures domain model straight through, so whatever variant it
 * holds reaches the caller unchanged.
 */
package app.wallet.usecase2

import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.GetUserFeaturesDomainModel
import app.domain.UserRepository

/**
 * Returns the repository's user features result.
 */
class GetUserFeaturesUseCase(
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, GetUserFeaturesDomainModel>(coroutineContextProvider) {
    /**
     * No input is read here, because params is Unit only to satisfy the base class's parameter
     * type.
     */
    override suspend fun executeInBackground(params: Unit) = userRepository.getUserFeatures()
}
