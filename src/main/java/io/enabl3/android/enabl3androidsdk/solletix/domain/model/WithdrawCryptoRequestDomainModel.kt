/*
 * Bundles a BigDecimal amount with an address string into one read-only value with data-class
 * equality.
 */
package io.enabl3.android.enabl3androidsdk.solletix.domain.model

import java.math.BigDecimal

data class WithdrawCryptoRequestDomainModel(
    val amount: BigDecimal,
    val address: String,
)
