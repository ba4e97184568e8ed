package welcome.ui

import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

/**
 * Supplies the mission's total progress as a float.
 */
internal class MissionProgressLambda(private val model: MissionUiModel) : () -> Float {

    /**
     * The progress value is converted to Float as it stands, with no rescaling to a 0 to 1 range.
     */
    override fun invoke(): Float {
        return model.totalProgressPercent.toFloat()
    }
}
