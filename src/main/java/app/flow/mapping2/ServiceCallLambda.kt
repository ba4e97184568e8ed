/*
 * Each invocation builds a new, unexecuted Retrofit call for the page fixed at construction, using
 * the SDK's API key.
 */
package app.flow.mapping2

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.MissionsResponse
import retrofit2.Call

internal class ServiceCallLambda(
    private val repository: MissionRepository,
    private val page: Int
) : () -> Call<MissionsResponse> {
    override fun invoke(): Call<MissionsResponse> =
        repository.enabl3Service.getMissions(Enabl3.apiKey, page)
}
