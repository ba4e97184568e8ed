/*
 * Represents the outcome of putting tokens on hold as either a Success with the hold's id, amount
 * and creation time, or an Error wrapping a CreateHoldException.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.model

import io.enabl3.android.enabl3androidsdk.hold.domain.exception.CreateHoldException
import java.math.BigDecimal

interface PutTokensOnHoldResponseDomainModel {

    data class Success(
        val id: String,
        val amount: BigDecimal,
        val createdAt: String
    ) : PutTokensOnHoldResponseDomainModel

    data class Error(
        val exception: CreateHoldException
    ) : PutTokensOnHoldResponseDomainModel
}
