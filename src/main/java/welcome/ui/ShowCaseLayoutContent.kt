package welcome.ui

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Content of the first showcase's layout: the balance rings and icons, built in [scope]; a change
 * of the scope's helpers asks the layout to measure again.
 */
class ShowCaseLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The callback is passed on so that changes to the scope's helpers reach the layout and
        // trigger a new measure.
        scope.DrareRaBalanceContent(onHelpersChanged)
    }
}
