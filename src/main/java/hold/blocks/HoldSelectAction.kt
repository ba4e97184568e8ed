package hold.blocks

import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel

/**
 * Binds one hold's id to an onSelect callback, giving a no-argument action that reports that id.
 */
class HoldSelectAction(
    val onSelect: (String) -> Unit,
    val hold: HoldUiModel
) : () -> Unit {

    override fun invoke() {
        onSelect.invoke(hold.id)
    }

}
