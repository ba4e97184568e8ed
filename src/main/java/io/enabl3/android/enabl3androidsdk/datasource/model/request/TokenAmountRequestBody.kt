/*
 * Wraps a single BigDecimal token amount, serialized by Gson as tokenAmount.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.request

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class TokenAmountRequestBody(
    @SerializedName("tokenAmount")
    val tokenAmount: BigDecimal
)
