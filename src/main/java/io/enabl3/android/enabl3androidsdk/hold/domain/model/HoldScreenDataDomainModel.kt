/*
 * Represents the hold screen's data as either a loaded state, with balance, token name, program
 * lists and welcome-hold details, or an error state wrapping a domain exception.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import java.math.BigDecimal

sealed interface HoldScreenDataDomainModel {
    /**
     * welcomeHoldModel is nullable, so consumers must handle a loaded state that has no welcome
     * program.
     */
    data class Loaded(
        val balance: BigDecimal,
        val tokenName: String,
        val generalHoldsList: List<HoldingProgramDomainModel>,
        val activeHoldsList: List<ActiveHoldingDomainModel>,
        val web3Selected: Boolean,
        val welcomeStakingAvailable: Boolean,
        val welcomeHoldModel: HoldingProgramDomainModel?
    ) : HoldScreenDataDomainModel

    data class Error(
        val exception: DomainException
    ) : HoldScreenDataDomainModel
}
