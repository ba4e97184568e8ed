/*
 * Moves a token amount in or out through two network calls and converts the wrapped network result
 * into a TransferResultDomainModel. Each call sends the SDK's apiKey and the amount in a request
 * body. Both methods follow the same path: handleApi wraps the call, the raw result is logged
 * under a fixed tag, then a when maps it. Both success variants, with or without a body, become
 * the same Success message, so callers cannot tell them apart.
 */
package app.presentation.factories

import app.network.Enabl3Api
import transfer.TransferRepository
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.request.TokenAmountRequestBody
import io.enabl3.android.enabl3androidsdk.transfer.domain.exception.TransferException
import io.enabl3.android.enabl3androidsdk.transfer.domain.model.TransferResultDomainModel
import java.math.BigDecimal
import timber.log.Timber

class TransferRepositoryImpl(private val enabl3Service: Enabl3Api) : TransferRepository {
    override fun transferIn(amount: BigDecimal): TransferResultDomainModel {
        val result =
            handleApi { enabl3Service.transferIn(Enabl3.apiKey, TokenAmountRequestBody(amount)) }
        Timber.tag("TransferRepositoryImpl").d("transferIn result : $result")
        // An Error keeps the server's message. An Exception keeps the thrown error's localized
        // message, which may be null.
        return when (result) {
            is NetworkResult.Success -> TransferResultDomainModel.Success("Success")
            is NetworkResult.Error ->
                TransferResultDomainModel.Error(TransferException(result.message))
            is NetworkResult.Exception ->
                TransferResultDomainModel.Error(TransferException(result.e.localizedMessage))
            is NetworkResult.SuccessWithoutBody ->
                TransferResultDomainModel.Success("Success")
        }
    }

    /**
     * Mirrors transferIn in every step except the endpoint called.
     */
    override fun transferOut(amount: BigDecimal): TransferResultDomainModel {
        val result =
            handleApi { enabl3Service.transferOut(Enabl3.apiKey, TokenAmountRequestBody(amount)) }
        Timber.tag("TransferRepositoryImpl").d("transferOut result : $result")
        return when (result) {
            is NetworkResult.Success -> TransferResultDomainModel.Success("Success")
            is NetworkResult.Error ->
                TransferResultDomainModel.Error(TransferException(result.message))
            is NetworkResult.Exception ->
                TransferResultDomainModel.Error(TransferException(result.e.localizedMessage))
            is NetworkResult.SuccessWithoutBody ->
                TransferResultDomainModel.Success("Success")

        }
    }
}
