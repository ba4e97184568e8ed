/*
 * Binds a non-null deposit model and its three callbacks, so invoking the object as a composable
 * calls DepositContent with them in order.
 */
package deposit.ui.view

import androidx.compose.runtime.Composable
import deposit.model.DepositUiModel

class DepositContentWrapper(
    private val deposit: DepositUiModel,
    private val onYouGetClick: (value: String) -> Unit,
    private val onYouPayClick: (value: String) -> Unit,
    private val onBuyClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        DepositContent(deposit, onYouGetClick, onYouPayClick, onBuyClick)
    }
}
