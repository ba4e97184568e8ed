/*
 * Gson-built record of one active holding; amounts are BigDecimal and the dates stay unparsed
 * strings.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ActiveHoldingDataSourceModel(
    @SerializedName("amountOnHold")
    val amountOnHold: BigDecimal,
    @SerializedName("rewardAmount")
    val rewardAmount: BigDecimal,
    val rate: BigDecimal,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("programId")
    val programId: String,
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String
)
