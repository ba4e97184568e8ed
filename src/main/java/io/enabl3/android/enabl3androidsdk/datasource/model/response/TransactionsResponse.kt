/*
 * Holds a Gson-mapped list of transaction summaries with their total count and a hasNext flag.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class TransactionsResponse(
    val results: List<TransactionDataSourceModel>,
    val total: Int,
    @SerializedName("hasNext") val hasNext: Boolean,
)
