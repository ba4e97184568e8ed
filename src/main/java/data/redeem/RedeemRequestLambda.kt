package data.redeem

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.request.RedeemRequestBody
import java.math.BigDecimal

/**
 * Captures the amount and code so the redeem call can run later as a plain no-argument function.
 * The API key is read when it is invoked, not when it is built.
 */
internal class RedeemRequestLambda(
    private val repository: RedeemRepository,
    private val usd: BigDecimal,
    private val code: String
) : () -> Response<RedeemResultEntityResponse> {
    override fun invoke(): Response<RedeemResultEntityResponse> = repository.enabl3Service.redeem(
        apiKey = Enabl3.apiKey,
        body = RedeemRequestBody(usd = usd, code = code)
    )
}
