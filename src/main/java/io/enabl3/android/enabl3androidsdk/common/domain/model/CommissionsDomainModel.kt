/*
 * A commissions result is either Success with three BigDecimal values or Error wrapping a
 * GetCommissionsException.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetCommissionsException
import java.math.BigDecimal

sealed class CommissionsDomainModel {
    data class Success(
        val transferOut: BigDecimal,
        val transferIn: BigDecimal,
        val cryptoWithdraw: BigDecimal,
    ) : CommissionsDomainModel()

    /**
     * Unlike BalanceDomainModel.Error, this keeps the exception, so its nullable text can reach
     * the caller.
     */
    data class Error(val exception: GetCommissionsException) : CommissionsDomainModel()

}
