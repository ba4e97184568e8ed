/*
 * Builds a web3 redeem request as a no-argument function: only the option code goes into the
 * Web3RedeemRequestBody, with no amount, and the Call yields an IdResponse.
 */
package data.redeem

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.request.Web3RedeemRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.response.IdResponse
import retrofit2.Call

internal class Web3RedeemRequestLambda(
    private val repository: RedeemRepository,
    private val code: String
) : () -> Call<IdResponse> {
    override fun invoke(): Call<IdResponse> = repository.enabl3Service.redeemWeb3(
        authToken = Enabl3.apiKey,
        body = Web3RedeemRequestBody(optionId = code)
    )
}
