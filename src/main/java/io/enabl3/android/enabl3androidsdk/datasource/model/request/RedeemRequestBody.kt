/*
 * Pairs a BigDecimal amount with an option id, both serialized by Gson under matching JSON keys.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.request

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class RedeemRequestBody(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("optionId")
    val optionId: String
)
