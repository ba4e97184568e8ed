package app.referral.usecase

import app.referral.ReferralRepositoryImpl
import app.domain.UserRepository
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.referral.domain.exception.GetReferralCodeException
import io.enabl3.android.enabl3androidsdk.referral.domain.model.GetReferralCodeDomainModel
import kotlinx.coroutines.flow.first
import markers.Marker as ReferralRepository
import app.user.UserRepositoryImpl

/**
 * Use case that loads the referral code and attaches the saved user id.
 */
class GetReferralCodeUseCase(
    private val referralRepository: ReferralRepository,
    private val userRepository: UserRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<Unit, GetReferralCodeDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(input: Unit): GetReferralCodeDomainModel {
        // Read before the network call; first() suspends until the stored referrer bonus is
        // emitted once.
        val userId = (userRepository as UserRepositoryImpl).preferencesDataStore.savedIdFlow.first()

        // Casts to the concrete type to reach the service; another ReferralRepository
        // implementation throws ClassCastException.
        val repository = referralRepository as ReferralRepositoryImpl
        // Each network outcome maps to a domain model, so errors are returned rather than thrown.
        // Success starts with referralReward 0, replaced below by the stored referrer bonus; a
        // success without a body counts as an error.
        var getReferralCodeDomainModel: GetReferralCodeDomainModel = when (val result =
            handleApi {
                repository.enabl3Service.getReferralCode(Enabl3.apiKey)
            }) {
            is NetworkResult.Success -> GetReferralCodeDomainModel.Success(
                referralCode = result.data.value,
                referralReward = 0
            )

            is NetworkResult.Error -> GetReferralCodeDomainModel.Error(
                exception = GetReferralCodeException(result.message)
            )

            is NetworkResult.Exception -> GetReferralCodeDomainModel.Error(
                exception = GetReferralCodeException(result.e.message)
            )

            is NetworkResult.SuccessWithoutBody -> GetReferralCodeDomainModel.Error(
                exception = GetReferralCodeException("No data")
            )

        }

        // Only a success receives the saved referrer bonus; errors are returned as mapped.
        if (getReferralCodeDomainModel is GetReferralCodeDomainModel.Success) {
            getReferralCodeDomainModel =
                getReferralCodeDomainModel.copy(referralReward = userId)
        }

        return getReferralCodeDomainModel
    }

}
