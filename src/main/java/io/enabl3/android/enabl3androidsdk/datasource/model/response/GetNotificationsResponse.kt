/*
 * One page of notifications, with a total count and a hasNext flag for paging.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification

data class GetNotificationsResponse(
    @SerializedName("results")
    val results: List<StompNotification>?,
    @SerializedName("total")
    val total: Int,
    @SerializedName("hasNext")
    val hasNext: Boolean
)
