/*
 * Holds the commission amounts the server returns for transfers out, transfers in and crypto
 * withdrawals, as exact BigDecimal values.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TransferCommissionsResponse(
    @SerializedName("transferOut")
    val transferOut: BigDecimal,
    @SerializedName("transferIn")
    val transferIn: BigDecimal,
    @SerializedName("cryptoWithdraw")
    val cryptoWithdraw: BigDecimal
)
