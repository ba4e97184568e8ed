/*
 * Gson-mapped summary of one transaction, where createdAt, type and status stay raw strings and
 * tokenAmount may be null.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TransactionDataSourceModel(
    val id: String,
    val title: String,
    @SerializedName("createdAt") val createdAt: String,
    val type: String,
    val status: String,
    @SerializedName("tokenAmount") val tokenAmount: BigDecimal?,
)
