/*
 * Wraps the holding-programs request as a function: each invoke returns a fresh, unsent Retrofit
 * call that the caller must execute or enqueue.
 */
package app.hold

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.HoldingProgramDataSourceModel
import retrofit2.Call

internal class LoadHoldingsLambda(private val repository: HoldingRepositoryImpl) : () -> Call<List<HoldingProgramDataSourceModel>> {

    override fun invoke(): Call<List<HoldingProgramDataSourceModel>> =
        repository.enabl3Service.getHoldingPrograms(Enabl3.apiKey)
}
