/*
 * Builds a redeem request as a no-argument function: the amount and option code given at
 * construction go into a RedeemRequestBody, sent with the current Enabl3.apiKey.
 */
package data.redeem

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.request.RedeemRequestBody
import io.enabl3.android.enabl3androidsdk.datasource.model.response.RedeemResponse
import retrofit2.Call
import java.math.BigDecimal

internal class RedeemRequestLambda(
    private val repository: RedeemRepository,
    private val usd: BigDecimal,
    private val code: String
) : () -> Call<RedeemResponse> {
    /**
     * A new body is built on each invoke, so repeated calls send equal but separate bodies.
     */
    override fun invoke(): Call<RedeemResponse> = repository.enabl3Service.redeem(
        authToken = Enabl3.apiKey,
        redeemRequestBody = RedeemRequestBody(amount = usd, optionId = code)
    )
}
