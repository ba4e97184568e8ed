/*
 * Builds, without sending, a Retrofit call for the active holdings list, authorised by
 * Enabl3.apiKey read at each invoke.
 */
package app.hold

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.ActiveHoldingDataSourceModel
import retrofit2.Call

class GetActiveHoldingsLambda(private val repository: HoldingRepositoryImpl) : () -> Call<List<ActiveHoldingDataSourceModel>> {

    override fun invoke(): Call<List<ActiveHoldingDataSourceModel>> =
        repository.enabl3Service.getActiveHoldings(Enabl3.apiKey)
}
