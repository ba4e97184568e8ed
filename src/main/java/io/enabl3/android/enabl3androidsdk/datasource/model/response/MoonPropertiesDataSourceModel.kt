/*
 * Holds the environment, API key, currency code and wallet address that Gson reads from a JSON
 * response.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class MoonPropertiesDataSourceModel(
    val environment: String,
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("currencyCode") val currencyCode: String,
    @SerializedName("walletAddress") val walletAddress: String
)
