package hold.blocks

import androidx.compose.runtime.Composer
import app.ui.widget.useNodes
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel

class HoldUiContentLambda(
    private val model: HoldUiModel,
    private val onClick: (HoldUiModel) -> Unit,
    private val expanded: Boolean,
    private val flags: Int,
    private val extraFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Runs the hold item with this composer; the changed flags are left to the compiler.
     */
    override fun invoke(composer: Composer, changeFlag: Int) = composer.useNodes {
        HoldColumnItem(
            model,
            { onClick(model) },
            expanded
        )
    }
}
