/*
 * Wraps a CreateHoldClickHandler so that widgets expecting a plain () -> Unit callback can take
 * it.
 */
package hold.blocks

import hold.ui.compose.CreateHoldClickHandler

class ButtonClickAction(
    onClick: CreateHoldClickHandler
) : () -> Unit {
    val onClick: () -> Unit = onClick

    override fun invoke() {
        onClick.invoke()
    }
}
