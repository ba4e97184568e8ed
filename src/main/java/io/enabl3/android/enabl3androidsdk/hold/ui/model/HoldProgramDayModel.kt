/*
 * Describes how one hold-program day shows its figures: one, two or three amount-and-label pairs,
 * all drawn in one text color.
 */
package io.enabl3.android.enabl3androidsdk.hold.ui.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
sealed class HoldProgramDayModel {
    @Immutable
    data class OneColumn(
        val amount: Int,
        val amountLabel: String,
        val textColor: Color,
    ) : HoldProgramDayModel()

    @Immutable
    data class TwoColumns(
        val amount1: Int,
        val amount1Label: String,
        val amount2: Int,
        val amount2Label: String,
        val textColor: Color,
    ) : HoldProgramDayModel()

    @Immutable
    data class ThreeColumns(
        val amount1: Int,
        val amount1Label: String,
        val amount2: Int,
        val amount2Label: String,
        val amount3: Int,
        val amount3Label: String,
        val textColor: Color,
    ) : HoldProgramDayModel()
}
