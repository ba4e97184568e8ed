/*
 * Pairs a token amount, kept as BigDecimal to avoid binary rounding, with a wallet address string.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.request

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class SolleTixRequestBody(
    @SerializedName("tokenAmount")
    val tokenAmount: BigDecimal,
    @SerializedName("walletAddress")
    val walletAddress: String
)
