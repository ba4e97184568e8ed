/*
 * Applies locally stored widget theme colours. In a coroutine on the view model, it sets dark
 * theme from the background hex, maps the domain model with AppColorsMapper and emits the result
 * as view state.
 */
package app.feed

import app.holder.AppColorsMapper
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import kotlinx.coroutines.launch
import timber.log.Timber

class LocalWidgetThemeColorsResultHandler(private val viewModel: MainViewModel) : (AppColorsDomainModel) -> Unit {
    override fun invoke(result: AppColorsDomainModel) {
        Timber.tag("MainViewModel").d("getLocalWidgetThemeColors result: $result")
        viewModel.launch {
            // The dark-theme flag is set before the mapped colours are emitted, so it is already
            // updated when the new view state arrives.
            viewModel.setDarkThemeFromHex(result.backgroundColor)
            val appColors = AppColorsMapper.toAppColors(result)
            Timber.tag("MainViewModel").d("mappedAppColors: $appColors")
            viewModel.mutableViewState.emit(appColors)
        }
    }
}
