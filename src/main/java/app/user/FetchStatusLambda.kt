/*
 * Wraps the widget-theme request as a no-argument function; construction sends nothing, and invoke
 * returns the service's Call using the current API key.
 */
package app.user

import io.enabl3.android.enabl3androidsdk.Enabl3
import io.enabl3.android.enabl3androidsdk.datasource.model.response.WidgetThemeDataSourceModel
import retrofit2.Call

internal class FetchStatusLambda(
    private val repository: UserRepositoryImpl
) : () -> Call<WidgetThemeDataSourceModel> {
    override fun invoke(): Call<WidgetThemeDataSourceModel> =
        repository.enabl3Service.getWidgetTheme(Enabl3.apiKey)
}
