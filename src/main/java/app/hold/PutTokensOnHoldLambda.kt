/*
 * Turns a hold request model fixed at construction into an unsent Retrofit call creating a
 * holding; each invoke copies programId, amount and useMaxAmount into a new body.
 */
package app.hold

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.CreateHoldingResponse
import retrofit2.Call
import io.enabl3.android.enabl3androidsdk.datasource.model.request.HoldingRequestBody
import io.enabl3.android.enabl3androidsdk.hold.domain.model.PutTokensOnHoldRequestDomainModel

class PutTokensOnHoldLambda(
    private val repository: HoldingRepositoryImpl,
    private val requestDomainModel: PutTokensOnHoldRequestDomainModel,
) : () -> Call<CreateHoldingResponse> {

    /**
     * Enabl3.apiKey is read at each invoke, so a key changed after construction still applies.
     */
    override fun invoke(): Call<CreateHoldingResponse> =
        repository.enabl3Service.createHolding(
            authToken = Enabl3.apiKey,
            createHoldingRequest = HoldingRequestBody(
                programId = requestDomainModel.programId,
                amount = requestDomainModel.amount,
                useMaxAmount = requestDomainModel.useMaxAmount,
            ),
        )
}
