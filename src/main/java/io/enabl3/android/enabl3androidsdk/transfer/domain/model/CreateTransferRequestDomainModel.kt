/*
 * Transfer request input: a BigDecimal amount plus a Boolean direction flag.
 */
package io.enabl3.android.enabl3androidsdk.transfer.domain.model

import java.math.BigDecimal

data class CreateTransferRequestDomainModel(
    val amount: BigDecimal,
    val transferIn: Boolean
)
