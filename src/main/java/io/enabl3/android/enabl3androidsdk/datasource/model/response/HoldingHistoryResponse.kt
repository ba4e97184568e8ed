/*
 * One batch of holding history entries, with hasNext telling whether the server reports more.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class HoldingHistoryResponse(
    val history: List<HoldingHistoryDataSourceModel>,
    @SerializedName("hasNext") val hasNext: Boolean
)
