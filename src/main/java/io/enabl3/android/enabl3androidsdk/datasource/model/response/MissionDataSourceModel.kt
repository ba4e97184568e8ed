/*
 * Holds one mission as parsed by Gson, keeping the reward and progress percent as BigDecimal so
 * their decimal digits stay exact.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The nullable fields, including items, may come back null, so callers need a fallback for each.
 */
data class MissionDataSourceModel(
    @SerializedName("goalDueDate") val goalDueDate: String?,
    @SerializedName("rewardAmount") val rewardAmount: BigDecimal,
    val name: String,
    val id: String,
    val renewable: Boolean,
    @SerializedName("durationDays") val durationDays: Int?,
    @SerializedName("totalProgressPercent") val totalProgressPercent: BigDecimal?,
    @SerializedName("imageUrl") val imageUrl: String?,
    val items: List<MissionProgressDataSourceModel>?,
)
