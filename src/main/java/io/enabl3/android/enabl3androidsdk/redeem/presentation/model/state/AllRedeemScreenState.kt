/*
 * Screen state for the list of all redeem rewards: loading, a failure carrying a simple error
 * model, or the loaded rewards.
 */
package io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state

import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel

sealed class AllRedeemScreenState {
    data object Loading : AllRedeemScreenState()
    data class Error(val error: SimpleErrorPresentationModel) : AllRedeemScreenState()
    /**
     * Holds the domain models directly, without mapping them to a presentation model.
     */
    data class Loaded(val rewards: List<RedeemDomainModel>) : AllRedeemScreenState()
}
