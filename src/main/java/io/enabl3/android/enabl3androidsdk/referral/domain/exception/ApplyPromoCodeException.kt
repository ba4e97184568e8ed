/*
 * Domain exception raised when applying a promo code fails, carrying nullable text.
 */
package io.enabl3.android.enabl3androidsdk.referral.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class ApplyPromoCodeException(
    val text: String?,
) : DomainException()
