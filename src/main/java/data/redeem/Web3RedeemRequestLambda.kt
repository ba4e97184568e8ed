package data.redeem

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.request.Web3RedeemRequestBody

/**
 * Captures only the code for the web3 redeem call. It sends no amount, unlike the plain redeem
 * request.
 */
internal class Web3RedeemRequestLambda(
    private val repository: RedeemRepository,
    private val code: String
) : () -> Response<WithdrawResultEntityResponse> {
    override fun invoke(): Response<WithdrawResultEntityResponse> = repository.enabl3Service.redeemWeb3(
        apiKey = Enabl3.apiKey,
        body = Web3RedeemRequestBody(code = code)
    )
}
