/*
 * Result of creating a holding: an id, a creation time string and an optional amount.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CreateHoldingResponse(
    @SerializedName("id")
    val id: String,
    val amount: BigDecimal?,
    @SerializedName("createdAt")
    val createdAt: String
)
