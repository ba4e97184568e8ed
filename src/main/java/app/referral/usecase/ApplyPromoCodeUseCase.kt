/*
 * Applies a referral promo code over the network and turns each of the four network results into
 * an ApplyPromoCodeDomainModel, so failures come back as values instead of being thrown. The base
 * class receives the context provider; this class supplies only the background step, which sends
 * the input code in the request body.
 */
package app.referral.usecase

import app.referral.ReferralRepositoryImpl
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.request.ApplyReferralPromoCodeRequestBody
import io.enabl3.android.enabl3androidsdk.referral.domain.exception.ApplyPromoCodeException
import io.enabl3.android.enabl3androidsdk.referral.domain.model.ApplyPromoCodeDomainModel
import java.math.BigDecimal
import markers.Marker as ReferralRepository

/**
 * Use case that applies a referral promo code.
 */
class ApplyPromoCodeUseCase(
    private val referralRepository: ReferralRepository,
    coroutineContextProvider: CoroutineContextProvider,
) : BackgroundExecutingUseCase<String, ApplyPromoCodeDomainModel>(coroutineContextProvider) {

    override suspend fun executeInBackground(input: String): ApplyPromoCodeDomainModel {
        // Precondition: the injected repository must be a ReferralRepositoryImpl, otherwise this
        // cast throws ClassCastException before any request is made.
        val repository = referralRepository as ReferralRepositoryImpl
        // A null rewardAmount becomes BigDecimal.ZERO; Error keeps result.message, Exception keeps
        // the throwable's message, which may be null, and a body-less success becomes a "No data"
        // error.
        return when (val result = handleApi {
            repository.enabl3Service.applyReferralPromoCode(
                authToken = Enabl3.apiKey,
                body = ApplyReferralPromoCodeRequestBody(input)
            )
        }) {
            is NetworkResult.Success -> ApplyPromoCodeDomainModel.Success(
                amount = result.data.rewardAmount ?: BigDecimal.ZERO
            )

            is NetworkResult.Error -> ApplyPromoCodeDomainModel.Error(
                exception = ApplyPromoCodeException(result.message)
            )

            is NetworkResult.Exception -> ApplyPromoCodeDomainModel.Error(
                exception = ApplyPromoCodeException(result.e.message)
            )

            is NetworkResult.SuccessWithoutBody -> ApplyPromoCodeDomainModel.Error(
                exception = ApplyPromoCodeException("No data")
            )

        }
    }
}
