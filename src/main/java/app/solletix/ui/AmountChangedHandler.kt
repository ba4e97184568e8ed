/*
 * Turns text typed into the amount field into a BigDecimal, stores it in the loaded screen state
 * and asks the view model to recompute the fee. Text that BigDecimal cannot parse raises an
 * amount-error notification instead, and the state stays unchanged.
 */
package app.solletix.ui

import androidx.compose.runtime.MutableState
import app.solletix.CalculateFeeErrorHandler
import app.solletix.FeeAmountUpdater
import app.withdrawal.screen.SolleTixScreenDependencies
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixPresentationNotification
import io.enabl3.android.enabl3androidsdk.solletix.presentation.model.SolleTixScreenState
import java.math.BigDecimal

/**
 * Updates current state and notifies about amount value changed
 * @see [SolleTixScreenState.Loaded.copy]
 */
class AmountChangedHandler(
    private val stateHolder: MutableState<SolleTixScreenState.Loaded?>,
    private val viewModelHolder: SolleTixScreenDependencies
) : (String) -> Unit {
    override fun invoke(amount: String) {
        // Does nothing while no loaded state is held, so edits made before loading are dropped.
        stateHolder.value?.let { state ->
            with(viewModelHolder.viewModel) {
                try {
                    // An empty field counts as zero rather than a parse error; for example "1.5"
                    // becomes 1.5, while "1,5" throws NumberFormatException.
                    val bigDecimalValue = if (amount.isNotEmpty()) BigDecimal(amount) else BigDecimal.ZERO
                    val newState = state.copy(amount = bigDecimalValue)
                    updateViewState(newState = newState)
                    // The fee request uses newState's amount, and FeeAmountUpdater is given
                    // newState rather than the older state.
                    invoke(
                        useCase = calculateFeeUseCase,
                        input = Pair(newState.amount, fee),
                        successHandler = FeeAmountUpdater(
                            viewModel = this,
                            loadedState = newState
                        ),
                        errorHandler = CalculateFeeErrorHandler(this)
                    )
                } catch (e: NumberFormatException) {
                    notify(notification = SolleTixPresentationNotification.AmountError(text = e.message))
                }
            }
        }
    }
}
