package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

import app.main.MainScreenDependencies

import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState

import kotlinx.coroutines.delay

import timber.log.Timber

/**
 * Refresh loop that runs while the lifecycle is at least RESUMED.
 *
 * Every five seconds it passes the currently loaded main screen state, if any, to be refreshed.
 */
internal class MainScreenLifecycleLoop(
    private val viewState: MutableState<MainViewState.Loaded?>,
    private val lifecycleState: State<Lifecycle.State>,
    private val viewModelOwner: MainScreenDependencies,
) {
    /**
     * The lifecycle condition is checked before each wait, so the loop exits once the state drops
     * below RESUMED. One refresh may still run after a 5000 ms wait.
     */
    suspend operator fun invoke() {
        Timber.d("lifecycleState: ${lifecycleState.value}")
        while (lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
            delay(5000)
            // A refresh is skipped while nothing is loaded, but the loop keeps running.
            viewState.value?.let {
                viewModelOwner
                    .viewModel
                    .refreshMainScreenData(
                        currentState = it
                    )
            }
        }
    }
}
