package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The nullable fields may be absent in the JSON and become null. Non-null fields also get null
 * from Gson if missing.
 */
data class HoldingProgramDataSourceModel(
    val id: String,
    val rate: BigDecimal,
    val name: String?,
    val type: String,
    val limited: Boolean,
    @SerializedName("maxTokenAmount") val maxTokenAmount: BigDecimal?,
    @SerializedName("durationSeconds") val durationSeconds: Int,
    val limit: BigDecimal?,
    @SerializedName("userCount") val userCount: Int,
    @SerializedName("amountOnHold") val amountOnHold: BigDecimal?,
    val apy: BigDecimal,
    @SerializedName("userAmountOnHold") val userAmountOnHold: BigDecimal?
)
