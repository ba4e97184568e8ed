/*
 * Maps one reward entry from JSON, keeping its dates and status as raw strings and its amount as a
 * BigDecimal.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only the String? fields are typed as optional; weight and isDefault come through as plain Int
 * and Boolean.
 */
data class RewardDataSourceModel(
    @SerializedName("createdAt") val createdAt: String,
    val id: String,
    @SerializedName("purchaseProductId") val purchaseProductId: String?,
    val amount: BigDecimal,
    val name: String,
    val description: String?,
    @SerializedName("dueDate") val dueDate: String?,
    val status: String,
    @SerializedName("isDefault") val isDefault: Boolean,
    val weight: Int,
    @SerializedName("imageUrl") val imageUrl: String?
)
