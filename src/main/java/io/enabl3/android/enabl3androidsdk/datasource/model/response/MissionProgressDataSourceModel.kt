/*
 * Holds one progress item of a mission, the element type of MissionDataSourceModel.items, as
 * parsed by Gson.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import io.enabl3.android.enabl3androidsdk.missions.domain.model.MissionProgressType
import java.math.BigDecimal

/**
 * status is read straight into the domain MissionProgressType instead of a plain string.
 */
data class MissionProgressDataSourceModel(
    @SerializedName("eventName") val eventName: String,
    val status: MissionProgressType,
    val progress: BigDecimal,
    @SerializedName("goalValue") val goalValue: BigDecimal,
    @SerializedName("oncePerDay") val oncePerDay: Boolean
)
