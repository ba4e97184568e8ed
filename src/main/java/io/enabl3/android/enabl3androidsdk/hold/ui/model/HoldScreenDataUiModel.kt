/*
 * Carries everything the hold screen renders as one snapshot: balance data, both hold lists, input
 * and button state, pool share and welcome-hold details.
 */
package io.enabl3.android.enabl3androidsdk.hold.ui.model

import androidx.compose.runtime.Immutable
import app.state3.UiState
import java.math.BigDecimal

@Immutable
data class HoldScreenDataUiModel(
    val balance: BigDecimal,
    val tokenName: String,
    val generalHoldsList: List<HoldUiModel>,
    val activeHoldsList: List<ActiveHoldUiModel>,
    val selectedSegmentControlPosition: Int,
    val inputFieldEnabled: Boolean,
    val inputFieldValue: String,
    val createHoldButtonState: UiState,
    val shareOfThePool: String,
    val isRefreshing: Boolean,
    val web3Selected: Boolean,
    val isWelcomeStakingAvailable: Boolean,
    val welcomeHoldModel: HoldUiModel?
)
