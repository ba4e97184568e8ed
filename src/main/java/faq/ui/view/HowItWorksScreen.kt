/*
 * Renders the how-it-works screen as an extension on its dependencies holder. It collects the view
 * model's state and switches between a loading animation, an error panel and the loaded content.
 * Each Loaded emission is copied into a remembered holder, so the content container keeps the last
 * loaded data even while the current state is loading or an error. The container's visibility
 * follows only the current state. A screen-enter observer and a view-model observer are registered
 * before the layout is built.
 */
package faq.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.howitworks.HowItWorksScreenDependencies
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.TopBar
import app.ui.widget.ErrorContentContainer.showErrorContent

import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState

@Composable
fun HowItWorksScreenDependencies.HowItWorksScreen() {

    ScreenEnterObserver(InvokeViewModelLambda(this))
    ViewModelObserver()

    // Collection follows the lifecycle, so this value stops updating while the screen is below the
    // started state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    // Keeps the last loaded state so the content stays visible while loading or on error
    val loadedState = remember { mutableStateOf<HowItWorksScreenState.Loaded?>(null) }
    val state = viewState.value

    // isLoaded tracks only the current state, while loadedState may still hold an earlier Loaded
    // value; the container uses the first for visibility and the second for its content.
    val isLoaded = state is HowItWorksScreenState.Loaded
    if (state is HowItWorksScreenState.Loaded) {
        loadedState.value = state
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val onBackAction = OnBackActionLambda(this@HowItWorksScreen)

        TopBar(onBackClick = onBackAction, title = stringResource(AppResources.string.how_it_works))

        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            val isLoading = state is HowItWorksScreenState.Loading
            LoadingAnimationContainer(enabled = isLoading)
            val isError = state is HowItWorksScreenState.Error
            // An Error without a message falls back to the localized failure string; every other
            // state yields an empty string, which is passed along with visible set to false.
            val errorMessage = when (state) {
                is HowItWorksScreenState.Error -> {
                    state.error.message ?: errorToUiMapper.resources.getString(
                        AppResources.string.failed_to_get_how_it_works_data
                    )
                }

                else -> {
                    null
                }
            } ?: ""

            showErrorContent(errorText = errorMessage, visible = isError)

            // The next and segment callbacks receive the remembered holder itself, not its current
            // value, so they read whatever Loaded state is stored at the moment they run.
            val onNextClick = OnNextClickLambda(loadedState, this@HowItWorksScreen)
            HowItWorksContainer(
                visible = isLoaded,
                state = loadedState.value,
                loadedToUiMapper,
                onNextClick,
                // The new state is computed from the remembered loaded state and then set on the
                // view model, so the flow delivers it back into this screen.
                onSegmentSelected = OnSegmentSelectedLambda(loadedState, this@HowItWorksScreen)
            )
        }
    }
}
