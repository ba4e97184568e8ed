/*
 * Wraps one list of missions together with the total and hasNext values sent beside it.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class MissionsResponse(
    val results: List<MissionDataSourceModel>,
    val total: Int,
    @SerializedName("hasNext") val hasNext: Boolean
)
