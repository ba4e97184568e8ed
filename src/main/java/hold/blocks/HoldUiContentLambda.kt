package hold.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel

class HoldUiContentLambda(
    private val model: HoldUiModel,
    private val onClick: (HoldUiModel) -> Unit,
    private val expanded: Boolean,
    private val flags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changeFlag is ignored; the flags captured at construction are forwarded
     * instead, with bit 1 set before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changeFlag: Int) {
        holdColumnItem(
            model,
            onClick,
            expanded,
            composer,
            changed = updateChangedFlags(flags or 1),
            repeatKey = extraFlags
        )
    }
}
