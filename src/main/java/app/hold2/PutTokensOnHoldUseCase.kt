/*
 * Puts tokens on hold by running the request in the background and turning the network outcome
 * into a success or error domain model. executeInBackground wraps the repository and the request
 * in PutTokensOnHoldLambda and hands it to handleApi. It then maps each NetworkResult variant.
 * Every failure variant becomes an Error that wraps a CreateHoldException.
 */
package app.hold2

import app.hold.HoldingRepositoryImpl
import app.hold.PutTokensOnHoldLambda
import contracts.Contract
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.response.CreateHoldingResponse
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.CreateHoldException
import io.enabl3.android.enabl3androidsdk.hold.domain.model.PutTokensOnHoldRequestDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.PutTokensOnHoldResponseDomainModel
import java.math.BigDecimal

/**
 * A missing amount in the response becomes BigDecimal.ZERO, so a success without an amount reports
 * zero. A success without a body counts as a failure with the message "No data". Each branch of
 * the when builds a model, so the method never returns null, although its type allows it.
 */
class PutTokensOnHoldUseCase(
    private val holdsRepository: Contract,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<PutTokensOnHoldRequestDomainModel, PutTokensOnHoldResponseDomainModel?>(
    coroutineContextProvider
) {
    /**
     * Casts the repository, so a caller passing another Contract implementation gets a
     * ClassCastException.
     */
    override suspend fun executeInBackground(input: PutTokensOnHoldRequestDomainModel): PutTokensOnHoldResponseDomainModel? =
        handleApi(
            execute = PutTokensOnHoldLambda(
                holdsRepository as HoldingRepositoryImpl,
                input
            )
        ).let { result: NetworkResult<CreateHoldingResponse> ->
            when (result) {
                is NetworkResult.Success -> PutTokensOnHoldResponseDomainModel.Success(
                    id = result.data.id,
                    amount = result.data.amount ?: BigDecimal.ZERO,
                    createdAt = result.data.createdAt
                )
                is NetworkResult.Error -> PutTokensOnHoldResponseDomainModel.Error(
                    CreateHoldException(result.message)
                )
                is NetworkResult.SuccessWithoutBody -> PutTokensOnHoldResponseDomainModel.Error(
                    CreateHoldException("No data")
                )
                is NetworkResult.Exception -> PutTokensOnHoldResponseDomainModel.Error(
                    CreateHoldException(result.e.message)
                )
            }
        }
}
