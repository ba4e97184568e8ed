/*
 * A (Composer, Int) function object for card content: invoking it composes MissionColumnItem with
 * the captured model, click callback and optional painter inside composer.useNodes.
 */
package missions.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.widget.useNodes
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

class MissionCardContentLambda(
    private val model: MissionUiModel,
    private val onClick: (MissionUiModel) -> Unit,
    private val style: MissionStubPainter?,
    changedFlags: Int,
    defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = composer.useNodes {
        MissionColumnItem(
            model,
            onClick,
            style
        )
    }
}
