/*
 * Holds the result of applying a promo code, which is either a BigDecimal amount or a wrapped
 * exception.
 */
package io.enabl3.android.enabl3androidsdk.referral.domain.model

import io.enabl3.android.enabl3androidsdk.referral.domain.exception.ApplyPromoCodeException
import java.math.BigDecimal

sealed class ApplyPromoCodeDomainModel {
    data class Success(
        val amount: BigDecimal,
    ) : ApplyPromoCodeDomainModel()

    /**
     * The failure is returned as a value instead of thrown, so callers must handle it through the
     * sealed type.
     */
    data class Error(
        val exception: ApplyPromoCodeException,
    ) : ApplyPromoCodeDomainModel()
}
