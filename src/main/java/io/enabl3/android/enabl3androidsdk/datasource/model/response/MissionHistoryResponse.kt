/*
 * Wraps one list of history entries together with the total and hasNext values sent beside it.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class MissionHistoryResponse(
    val results: List<MissionHistoryDataSourceModel>,
    val total: Int,
    @SerializedName("hasNext") val hasNext: Boolean,
)
