/*
 * Models the result of refreshing the main screen as a sealed set of two cases, so an exhaustive
 * when over it must handle both.
 */
package io.enabl3.android.enabl3androidsdk.main.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.RedeemDomainModel
import java.math.BigDecimal

sealed class RefreshMainScreenDomainModel {
    /**
     * Both balances are BigDecimal, so amounts keep exact decimal values without floating-point
     * rounding.
     */
    data class Loaded(
        val balance: BigDecimal,
        val holdBalance: BigDecimal,
        val missionsList: List<MissionDomainModel>,
        val rewardsList: List<RedeemDomainModel>
    ) : RefreshMainScreenDomainModel()

    data class Error(
        val exception: DomainException
    ) : RefreshMainScreenDomainModel()
}
