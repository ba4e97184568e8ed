package app.compose

import androidx.compose.runtime.MutableState

import app.main.MainScreenDependencies

import io.enabl3.android.enabl3androidsdk.main.presentation.model.MainViewState

import java.math.BigDecimal

/**
 * Forwards balance updates to the main screen view model.
 *
 * Ignores updates received while the screen is not in the [MainViewState.Loaded] state.
 */
class BalanceUpdateLambda(
    private val viewState: MainViewState,
    private val loadedState: MutableState<MainViewState.Loaded?>,
    private val viewModelOwner: MainScreenDependencies,
) : (BigDecimal) -> Unit {
    /**
     * Acts only when the captured viewState is Loaded and a loaded state is also held, because
     * onBalanceUpdated needs that state as its base.
     */
    override fun invoke(amount: BigDecimal) {
        if (viewState is MainViewState.Loaded) {
            loadedState.value?.let { viewModelOwner.viewModel.onBalanceUpdated(it, amount) }
        }
    }
}
