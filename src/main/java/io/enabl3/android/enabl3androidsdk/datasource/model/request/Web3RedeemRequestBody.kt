/*
 * Wraps one option id, serialized by Gson under the key optionId.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.request

import com.google.gson.annotations.SerializedName

data class Web3RedeemRequestBody(
    @SerializedName("optionId")
    val optionId: String
)
