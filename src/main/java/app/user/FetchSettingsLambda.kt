/*
 * Exposes the features request as a no-argument function whose Call yields a list of
 * UserFeatureDataSourceModel, authenticated with the API key read at invoke time.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.UserFeatureDataSourceModel
import retrofit2.Call

internal class FetchSettingsLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<List<UserFeatureDataSourceModel>> {
    override fun invoke(): Call<List<UserFeatureDataSourceModel>> =
        repository.enabl3Service.getFeatures(Enabl3.apiKey)
}
