package missions.ui.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

/**
 * Lays out one mission card's image, title, time left, reward and progress in the card's
 * ConstraintLayout; the layout itself re-applies changed helpers, so nothing more is done then.
 */
@Composable
fun ConstraintLayoutScope.MissionCardLayout(context: Context, model: MissionUiModel, style: MissionStubPainter?) {
    // The empty lambda is the no-op for changed helpers; the card is invoked directly on the
    // current composer.
    MissionCardLayoutLambda(this, {}, context, model, style, 0)(currentComposer, 0)
}
