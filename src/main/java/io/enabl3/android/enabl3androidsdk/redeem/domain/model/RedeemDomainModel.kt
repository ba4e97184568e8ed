/*
 * Redeem entry in which dates and status stay raw strings, the amount is a BigDecimal, and the
 * product id and image URL may be null.
 */
package io.enabl3.android.enabl3androidsdk.redeem.domain.model

import java.math.BigDecimal

data class RedeemDomainModel(
    val createdAt: String,
    val id: String,
    val purchaseProductId: String?,
    val amount: BigDecimal,
    val name: String,
    val description: String,
    val dueDate: String,
    val status: String,
    val isDefault: Boolean,
    val weight: Int,
    val imageUrl: String?,
)
