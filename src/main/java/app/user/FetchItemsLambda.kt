/*
 * Provides the transfer-commissions request as a no-argument function returning a Call typed to
 * TransferCommissionsResponse, sent with the current Enabl3.apiKey.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.TransferCommissionsResponse
import retrofit2.Call

internal class FetchItemsLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<TransferCommissionsResponse> {
    override fun invoke(): Call<TransferCommissionsResponse> =
        repository.enabl3Service.getTransferCommissions(Enabl3.apiKey)
}
