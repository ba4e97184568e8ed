/*
 * Holds the enabled flag, an optional deposit model and three callbacks. When invoked as a
 * composable, it passes them unchanged and in the same order to DepositContainer.
 */
package deposit.ui.view

import androidx.compose.runtime.Composable
import deposit.model.DepositUiModel

class DepositContainerWrapper(
    private val enabled: Boolean,
    private val deposit: DepositUiModel?,
    private val onYouGetClick: (value: String) -> Unit,
    private val onYouPayClick: (value: String) -> Unit,
    private val onBuyClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        DepositContainer(enabled, deposit, onYouGetClick, onYouPayClick, onBuyClick)
    }
}
