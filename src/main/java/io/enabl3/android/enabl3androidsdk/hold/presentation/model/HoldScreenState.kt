/*
 * Describes the hold screen as exactly one of three states: loading, an error carrying its
 * presentation model, or loaded data for display and input.
 */
package io.enabl3.android.enabl3androidsdk.hold.presentation.model

import io.enabl3.android.enabl3androidsdk.hold.domain.model.ActiveHoldingDomainModel
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldingProgramDomainModel
import java.math.BigDecimal
import app.state3.UiState

/**
 * Being sealed, a when over this type covers every case without an else branch.
 */
sealed interface HoldScreenState {

    data object Loading : HoldScreenState
    data class Error(
        val error: HoldErrorPresentationModel,
    ): HoldScreenState

    /**
     * The two nullable fields allow no selected hold and no welcome hold model, and
     * holdRequestCompleted stays false unless a caller sets it.
     */
    data class Loaded(
        val balance: BigDecimal,
        val tokenName: String,
        val selectedSegmentControlPosition: Int,
        val inputFieldEnabled: Boolean,
        val inputFieldValue: String,
        val userSelectedHoldId: String?,
        val generalHoldsList: List<HoldingProgramDomainModel>,
        val activeHoldsList: List<ActiveHoldingDomainModel>,
        val createHoldButtonState: UiState,
        val shareOfThePool: BigDecimal,
        val isRefreshing: Boolean,
        val web3Selected: Boolean,
        val isWelcomeStakingAvailable: Boolean,
        val welcomeHoldModel: HoldingProgramDomainModel?,
        val holdRequestCompleted: Boolean = false,
    ): HoldScreenState
}
