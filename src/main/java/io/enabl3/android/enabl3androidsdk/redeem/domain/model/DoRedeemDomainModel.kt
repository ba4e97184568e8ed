/*
 * Outcome of a redeem attempt, either the Success singleton or an Error wrapping a
 * DoRedeemException.
 */
package io.enabl3.android.enabl3androidsdk.redeem.domain.model

import io.enabl3.android.enabl3androidsdk.redeem.domain.exception.DoRedeemException

/**
 * Being sealed, a when over this type is exhaustive once it covers Success and Error.
 */
sealed class DoRedeemDomainModel {
    data object Success : DoRedeemDomainModel()

    data class Error(
        val exception: DoRedeemException,
    ) : DoRedeemDomainModel()
}
