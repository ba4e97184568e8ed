/*
 * Result of loading screen data, sealed so that a when over it must cover Success and Error.
 */
package io.enabl3.android.enabl3androidsdk.transfer.domain.model

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.domain.model.CommissionsDomainModel
import java.math.BigDecimal

sealed class TransferScreenDataDomainModel {

    /**
     * Commissions is typed to CommissionsDomainModel.Success, so a failed commissions result
     * cannot be stored here.
     */
    data class Success(
        val widgetBalance: BigDecimal,
        val web3Balance: BigDecimal,
        val commissions: CommissionsDomainModel.Success
    ) : TransferScreenDataDomainModel()

    data class Error(
        val exception: DomainException
    ) : TransferScreenDataDomainModel()

}
