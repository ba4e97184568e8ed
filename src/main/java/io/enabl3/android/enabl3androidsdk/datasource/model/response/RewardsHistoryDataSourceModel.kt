/*
 * Maps one reward history entry from JSON; SerializedName fixes the JSON keys, so renaming these
 * Kotlin properties does not change parsing.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RewardsHistoryDataSourceModel(
    val id: String,
    val amount: BigDecimal,
    @SerializedName("withdrawOptionId") val withdrawOptionId: String?,
    val name: String?,
    val description: String,
    @SerializedName("createdAt") val createdAt: String
)
