package hold.blocks

import hold.ui.compose.HoldSelectedHandler

/**
 * Extracted lambda for general hold selection.
 */
internal class GeneralHoldSelectLambda(
    private val onHoldSelected: HoldSelectedHandler
) : (String) -> Unit {
    /**
     * Passes the selected hold id straight to the handler with no filtering.
     */
    override fun invoke(id: String) {
        onHoldSelected(id)
    }
}
