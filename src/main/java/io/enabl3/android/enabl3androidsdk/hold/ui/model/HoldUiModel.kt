/*
 * Describes one hold program option: its rates, token and user figures, day model, selection and
 * limit flags, and the token cap.
 */
package io.enabl3.android.enabl3androidsdk.hold.ui.model

import androidx.compose.runtime.Immutable
import java.math.BigDecimal

@Immutable
data class HoldUiModel(val id: String,
                       val perYear: String,
                       val incomeShare: String,
                       val tokens: String,
                       val users: Int,
                       val dayModel: HoldProgramDayModel,
                       val isSelected: Boolean,
                       val limited: Boolean,
                       val maxTokenAmount: BigDecimal)
