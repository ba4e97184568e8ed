/*
 * Gson-mapped detail of one transaction, carrying the summary fields plus optional mission,
 * reward, program and hold figures.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field after status is nullable, so callers must handle missing values, and the amounts are
 * BigDecimal so Gson keeps their exact decimal digits.
 */
data class TransactionDetailDataSourceModel(
    val id: String,
    @SerializedName("createdAt") val createdAt: String,
    val type: String,
    val status: String,
    @SerializedName("tokenAmount") val tokenAmount: BigDecimal?,
    @SerializedName("usdtAmount") val usdtAmount: BigDecimal?,
    @SerializedName("missionName") val missionName: String?,
    @SerializedName("rewardName") val rewardName: String?,
    val custom: Boolean?,
    @SerializedName("programName") val programName: String?,
    @SerializedName("programRate") val programRate: BigDecimal?,
    @SerializedName("holdGainPercents") val holdGainPercents: BigDecimal?,
    @SerializedName("tokenAmountOnHold") val tokenAmountOnHold: BigDecimal?,
)
