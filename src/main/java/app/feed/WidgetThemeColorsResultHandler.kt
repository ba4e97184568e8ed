/*
 * Applies widget theme colours fetched by the use case. In a coroutine, it sets dark theme from
 * the background hex, maps the model through AppColorsMapper and emits the colours as view state.
 */
package app.feed

import app.holder.AppColorsMapper
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import kotlinx.coroutines.launch
import timber.log.Timber

class WidgetThemeColorsResultHandler(private val viewModel: MainViewModel) : (AppColorsDomainModel) -> Unit {
    override fun invoke(result: AppColorsDomainModel) {
        Timber.tag("MainViewModel").d("getWidgetThemeColors result: $result")
        viewModel.launch {
            // Runs before the emit, so the dark-theme flag is current when the new colours reach
            // collectors.
            viewModel.setDarkThemeFromHex(result.backgroundColor)
            val appColors = AppColorsMapper.toAppColors(result)
            Timber.tag("MainViewModel").d("mappedAppColors: $appColors")
            viewModel.mutableViewState.emit(appColors)
        }
    }
}
