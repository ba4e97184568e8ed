/*
 * Describes one holding history entry as parsed by Gson, with BigDecimal amounts and rate, and the
 * creation time kept as a raw string.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class HoldingHistoryDataSourceModel(
    val id: String,
    @SerializedName("programId") val programId: String,
    @SerializedName("amountOnHold") val amountOnHold: BigDecimal,
    @SerializedName("rewardAmount") val rewardAmount: BigDecimal,
    val rate: BigDecimal,
    @SerializedName("durationSeconds") val durationSeconds: Int,
    @SerializedName("createdAt") val createdAt: String
)
