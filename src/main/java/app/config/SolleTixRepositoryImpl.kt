/*
 * Submits a crypto withdrawal of a token amount to a wallet address and turns the network outcome
 * into a domain result. A stored preference flag read from colorsFlow chooses between two API
 * endpoints. Both endpoints receive the SDK's API key and an identical request body. The response
 * passes through handleApi, and each NetworkResult case becomes either a Success carrying the
 * requested amount or an Error wrapping a WithdrawCryptoException.
 */
package app.config

import app.network.Enabl3Api
import app.preferences2.PreferencesRepository
import app.solletix.repository.SolleTixRepository
import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.solletix.domain.exception.WithdrawCryptoException
import io.enabl3.android.enabl3androidsdk.solletix.domain.model.WithdrawCryptoDomainModel
import io.enabl3.android.enabl3androidsdk.datasource.model.NetworkResult
import io.enabl3.android.enabl3androidsdk.datasource.model.handleApi
import io.enabl3.android.enabl3androidsdk.datasource.model.request.SolleTixRequestBody
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import timber.log.Timber

class SolleTixRepositoryImpl (
    private val enabl3Service: Enabl3Api,
    private val preferencesDataStore: PreferencesRepository
) : SolleTixRepository {


    override suspend fun withdrawCrypto(
        amount: BigDecimal,
        address: String
    ): WithdrawCryptoDomainModel {

        // first() suspends until the preference flow emits, then uses only that value. True
        // selects cryptoWithdraw and false selects the widget endpoint.
        val call = if(preferencesDataStore.colorsFlow.first() ){
            enabl3Service.cryptoWithdraw(
            authToken = Enabl3.apiKey,
            body =  SolleTixRequestBody(
                tokenAmount = amount,
                walletAddress = address
            )
        )}
        else{
            enabl3Service.cryptoWithdrawFromWidget(
                authToken = Enabl3.apiKey,
                body =  SolleTixRequestBody(
                    tokenAmount = amount,
                    walletAddress = address
                )
            )}

        val result = handleApi { call }

        Timber.tag("SolleTixRepositoryImpl").d("withdrawCrypto result : $result")

        // As an expression, the when must cover all four cases. A success without a body is
        // reported as an error with the text "No data". An exception contributes its localized
        // message, which may be null.
        return when (result) {

            is NetworkResult.Success -> WithdrawCryptoDomainModel.Success(
                amount = amount
            )

            is NetworkResult.Error -> WithdrawCryptoDomainModel.Error(
                exception = WithdrawCryptoException(
                    text = result.message
                )
            )

            is NetworkResult.Exception -> WithdrawCryptoDomainModel.Error(
                exception = WithdrawCryptoException(
                    text = result.e.localizedMessage
                )
            )

            is NetworkResult.SuccessWithoutBody -> WithdrawCryptoDomainModel.Error(
                exception = WithdrawCryptoException(
                    text = "No data"
                )
            )
        }
    }
}
