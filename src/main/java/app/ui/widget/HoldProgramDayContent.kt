package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldProgramDayModel

/**
 * Composable content that forwards a hold program day model, modifier and enabled flag to
 * HoldProgramDayViewCompose.
 */
class HoldProgramDayContent(
    val model: HoldProgramDayModel,
    val modifier: Modifier,
    val enabled: Boolean,
): Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        HoldProgramDayViewCompose(data = model, modifier = modifier, enabled = enabled)
    }
}
