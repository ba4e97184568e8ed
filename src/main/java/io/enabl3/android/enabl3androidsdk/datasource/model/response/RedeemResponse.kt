/*
 * Carries a redeem result: an optional option id and an exact BigDecimal amount.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RedeemResponse(
    @SerializedName("optionId") val optionId: String?,
    val amount: BigDecimal
)
