/*
 * Reply telling, through isVisited, whether a first visit was already recorded.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class FirstVisitResponse(
    @SerializedName("isVisited")
    val isVisited: Boolean
)
