/*
 * Holds a parsed user balance: amount is read from the JSON key matching its field name, and
 * amountOnHold from its explicit key.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UserBalanceDataSourceModel(
    val amount: BigDecimal,
    @SerializedName("amountOnHold")
    val amountOnHold: BigDecimal
)
