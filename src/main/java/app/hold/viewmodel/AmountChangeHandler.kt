/*
 * Builds, from the amount fixed at construction and the share passed to each call, one updated
 * loaded state and hands it to HoldViewModel.updateViewState.
 */
package app.hold.viewmodel

import app.state3.EnabledState
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import java.math.BigDecimal

/**
 * Updates the loaded state with the new amount and the create hold button state.
 */
internal class AmountChangeHandler(
    private val loadedState: HoldScreenState.Loaded,
    private val amount: BigDecimal,
    private val amountText: String,
    private val viewModel: HoldViewModel,
) : (BigDecimal) -> Unit {

    override fun invoke(change: BigDecimal) {
        viewModel.updateViewState(
            (loadedState.copy(
                createHoldButtonState = if (loadedState.createHoldButtonState is EnabledState) {
                    // Enabled only when amount is above zero and a hold is selected; an amount of
                    // 0, or a null userSelectedHoldId, gives EnabledState(false).
                    EnabledState(amount > BigDecimal.ZERO && loadedState.userSelectedHoldId != null)
                } else {
                    // Any button state that is not an EnabledState is kept as it was.
                    loadedState.createHoldButtonState
                },
                inputFieldValue = amountText,
                shareOfThePool = change
            )),
        )
    }
}
