/*
 * Renders the hold screen from the view model's state stream. The current state drives the loading
 * indicator, the error text and the isLoaded flag. The content model and every user callback come
 * from the most recent Loaded state, which is kept in remembered state so that it survives later
 * Loading or Error states. An enter effect runs on first composition and whenever isWeb3Selected
 * changes. Each callback does nothing until a Loaded state has been seen, and after that it passes
 * the stored state to the matching view model call.
 */
package hold.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import ui.hold.HoldScreenDependencies

import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState

import timber.log.Timber

import app.ui.widget.LoadingContainer
import app.ui.widget.ErrorContentContainer.showErrorContent

@Composable
fun HoldScreen(
    dependencies: HoldScreenDependencies,
    isWeb3Selected: Boolean,
) {
    // Re-runs HoldScreenEnterEffect each time isWeb3Selected changes, and also on first composition.
    LaunchedEffect(isWeb3Selected) {
        hold.ui.compose.HoldScreenEnterEffect(dependencies)
    }
    dependencies.ViewModelObserver()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collection follows the lifecycle, so state updates are taken only while the host is at least
    // started.
    val viewState = dependencies.holdScreenViewModel.viewState.collectAsStateWithLifecycle().value
    // Track the last loaded state for callbacks
    val lastLoadedState = remember { mutableStateOf<HoldScreenState.Loaded?>(null) }

    // Update lastLoadedState when viewState is Loaded
    LaunchedEffect(viewState) {
        if (viewState is HoldScreenState.Loaded) {
            // The copy happens in an effect that runs after composition. The first Loaded frame
            // therefore still sees the previous, possibly null, model, and the next recomposition
            // shows the new one.
            lastLoadedState.value = viewState as HoldScreenState.Loaded
        }
    }
    Timber.d("HoldViewStateValue: $viewState")
    // Map state to display data
    Column(modifier = Modifier.fillMaxSize()) {

            // Show loading indicator if loading
            LoadingContainer(viewState is HoldScreenState.Loading)
            // Show error if present
            val errorContent = viewState as? HoldScreenState.Error
            // Falls back to an empty string when the state is not Error, and the visible flag then
            // hides it.
            val error = errorContent?.let { dependencies.holdErrorToUiMapper.mapError(it) } ?: ""
            showErrorContent(visible = errorContent != null, errorText = error)

            val data = lastLoadedState.value?.let { dependencies.holdLoadedToUiMapper.mapLoaded(it) }
            HoldScreenContainer(
                viewModel = dependencies.holdScreenViewModel,
                isLoaded = (viewState is HoldScreenState.Loaded),
                model = data,
                onHoldSelected = HoldSelectedHandler(lastLoadedState, dependencies),
                onFieldValueChanged = { value ->
                    Timber.d("onFieldValueChanged: $value, lastFreezeLoadedState: $lastLoadedState")
                    lastLoadedState.value?.let { loaded ->
                        dependencies.holdScreenViewModel.updateInputFieldValue(loaded, value)
                    }
                },
                onCreateHoldClick = {
                    Timber.d("onCreateHoldClick, lastFreezeLoadedState: $lastLoadedState")
                    lastLoadedState.value?.let { loaded ->
                        keyboardController?.hide()
                        // The keyboard is hidden only when a Loaded state exists, because both
                        // steps sit inside the same null check.
                        dependencies.holdScreenViewModel.createHold(loaded)
                    }
                },
                onRefresh = {
                    Timber.d("onRefresh")
                    lastLoadedState.value?.let { loaded ->
                        dependencies.holdScreenViewModel.refreshHoldData(loaded)
                    }
                }
            )
        }
}
