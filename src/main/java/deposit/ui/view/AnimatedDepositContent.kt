/*
 * Composes DepositContent from inside an AnimatedVisibilityScope, but only when a deposit model is
 * present. The scope receiver is not used in the body.
 */
package deposit.ui.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import deposit.model.DepositUiModel

class AnimatedDepositContent(
    private val deposit: DepositUiModel?,
    private val onYouGetClick: (value: String) -> Unit,
    private val onYouPayClick: (value: String) -> Unit,
    private val onBuyClick: () -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // A null deposit emits nothing, so the animated area stays empty instead of needing a
        // model.
        deposit?.let { depositState ->
            DepositContent(depositState, onYouGetClick, onYouPayClick, onBuyClick)
        }
    }
}
