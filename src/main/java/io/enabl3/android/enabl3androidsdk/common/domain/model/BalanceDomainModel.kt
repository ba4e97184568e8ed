/*
 * A balance result is either Success with two BigDecimal amounts or Error, a singleton that
 * carries no cause.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.model

import java.math.BigDecimal

sealed class BalanceDomainModel {
    data class Success(
        val amount: BigDecimal,
        val amountOnHold: BigDecimal,
    ) : BalanceDomainModel()

    data object Error : BalanceDomainModel()
}
