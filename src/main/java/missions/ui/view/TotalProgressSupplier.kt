package missions.ui.view

import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

/**
 * Reads the model on each call, so the value follows the model this supplier was built with.
 */
internal class TotalProgressSupplier(
    private val model: MissionUiModel
) : () -> Float {
    /**
     * Provides the total progress percent from the current model.
     */
    override fun invoke(): Float = model.totalProgressPercent.toFloat()
}
