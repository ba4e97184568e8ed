/*
 * Converts hold screen domain data into a HoldScreenState, and hands error conversion to
 * HoldErrorMapper so both loaded and failed data take one path.
 */
package app.di.destination

import app.state3.EnabledState
import io.enabl3.android.enabl3androidsdk.hold.domain.model.HoldScreenDataDomainModel
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState

import java.math.BigDecimal

class HoldScreenStateMapper(private val holdExceptionToPresentationMapper: HoldErrorMapper) {
    /**
     * For Loaded, domain fields are passed by position, so their order must match the constructor.
     * The rest start at fixed values (0, "", EnabledState(false), BigDecimal.ZERO, false), and the
     * welcome flag is true only when welcomeHoldModel is non-null.
     */
    fun map(model: HoldScreenDataDomainModel): HoldScreenState =
        when (model) {
            is HoldScreenDataDomainModel.Loaded -> HoldScreenState.Loaded(
                model.balance,
                model.tokenName,
                0,
                model.welcomeHoldModel != null,
                "",
                model.welcomeHoldModel?.id,
                model.generalHoldsList,
                model.activeHoldsList,
                EnabledState(false),
                BigDecimal.ZERO,
                false,
                model.web3Selected,
                model.welcomeStakingAvailable,
                model.welcomeHoldModel
            )
            is HoldScreenDataDomainModel.Error -> HoldScreenState.Error(holdExceptionToPresentationMapper.map(model.exception))
        }
}
