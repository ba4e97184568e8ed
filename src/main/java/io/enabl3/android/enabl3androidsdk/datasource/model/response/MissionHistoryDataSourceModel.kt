/*
 * Holds one entry of mission history as parsed by Gson; createdAt stays a raw, unparsed string.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MissionHistoryDataSourceModel(
    val amount: BigDecimal,
    @SerializedName("createdAt") val createdAt: String,
    val name: String,
    val id: String,
)
