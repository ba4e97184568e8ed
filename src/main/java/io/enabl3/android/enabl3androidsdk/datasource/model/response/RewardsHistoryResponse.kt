/*
 * Holds a Gson-mapped list of reward history results with their total count and a hasNext flag.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class RewardsHistoryResponse(
    val results: List<RewardsHistoryDataSourceModel>,
    val total: Int,
    @SerializedName("hasNext") val hasNext: Boolean,
)
