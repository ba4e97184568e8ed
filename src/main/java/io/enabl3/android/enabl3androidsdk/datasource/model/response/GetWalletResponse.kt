/*
 * Carries a wallet address and its network name, mapped from JSON by Gson.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class GetWalletResponse(
    @SerializedName("walletAddress") val walletAddress: String,
    @SerializedName("networkName") val networkName: String
)
