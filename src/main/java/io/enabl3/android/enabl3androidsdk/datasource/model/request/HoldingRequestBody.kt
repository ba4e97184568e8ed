/*
 * Pairs a program id with a BigDecimal amount and a useMaxAmount flag, each serialized by Gson
 * under its own name.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.request

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class HoldingRequestBody(
    @SerializedName("programId")
    val programId: String,
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("useMaxAmount")
    val useMaxAmount: Boolean
)
