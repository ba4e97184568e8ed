/*
 * Renders the main screen from the view model's state. It registers screen-enter and view-model
 * observers, then collects the lifecycle state and the view state. A loading animation, an error
 * panel and the main content are stacked in one full-size box. The last Loaded state is kept in
 * remembered state, so the content still has a model after the view state moves to Loading or
 * Error. While Loaded, an effect keyed on the lifecycle state runs a loop with that saved state.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.MainScreenDependencies
import app.ui.compose.UriClickLambda
import app.ui.widget.LoadingAnimationContainer
import app.ui.widget.ErrorContentContainer.showErrorContent
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState
import timber.log.Timber

@Composable
fun MainScreenDependencies.MainScreen(onOpenCustomTab : UriClickLambda) {

    ScreenEnterObserver(
        MainScreenEnterLambda(this)
    )
    ViewModelObserver()

    val lifecycle =
        LocalLifecycleOwner.current.lifecycle

    // Collected as Compose state so that each lifecycle transition changes the LaunchedEffect key
    // below.
    val lifecycleState = lifecycle.currentStateFlow
        .collectAsState()


    // Collection pauses while the lifecycle is below its minimum active state, which defaults to
    // STARTED.
    val viewState = viewModel.viewState
        .collectAsStateWithLifecycle()
        
    Timber.tag("MainScreen").d("viewState: $viewState")

    val savedLoadedViewState = remember {
        mutableStateOf<MainViewState.Loaded?>(null)
    }

    val isLoaded = viewState.value is MainViewState.Loaded

    // The saved value is overwritten on every recomposition that sees Loaded. The effect is only
    // in composition while the state is Loaded, so leaving Loaded cancels it.
    if(viewState.value is MainViewState.Loaded) {
        savedLoadedViewState.value = viewState.value as MainViewState.Loaded
        // Each new lifecycle state cancels the running loop and starts a fresh one with the same
        // saved state holder.
        LaunchedEffect(lifecycleState.value) {
            MainScreenLifecycleLoop(savedLoadedViewState, lifecycleState, this@MainScreen)()
        }
    }

    Box (

        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart

    ){

        LoadingAnimationContainer(
            enabled = viewState.value is MainViewState.Loading
        )

        // The error mapper runs only for Error states; otherwise an empty message is passed and
        // visible hides the content.
        showErrorContent(
            errorText = (viewState.value as? MainViewState.Error)?.run {
                with(this@MainScreen) {
                    mainErrorToUiMapper.toErrorMessage(this@run)
                }
            } ?: "",
            onRetry = MainScreenEnterAction(
                this@MainScreen
            ),
            visible = viewState.value is MainViewState.Error
        )

        // The model comes from the saved Loaded state rather than the current one. It is null
        // before the first Loaded state and afterwards survives while visible is false.
        MainScreenContainer(
            viewModel = viewModel,
            holdScreenDependencies = holdScreenDependencies,
            transactionsScreenDependencies = transactionsScreenDependencies,
            visible = isLoaded,
            model = savedLoadedViewState.value?.run {
                with(this@MainScreen) {
                    mainLoadedToUiMapper.toMainScreenData(this@run)
                }
            },
            onBalanceUpdated = BalanceUpdateLambda(viewState.value, savedLoadedViewState, this@MainScreen),
            onWalletSelected = WalletSelectLambda(savedLoadedViewState, this@MainScreen),
            onOpenCustomTab = onOpenCustomTab
        )
    }
}
