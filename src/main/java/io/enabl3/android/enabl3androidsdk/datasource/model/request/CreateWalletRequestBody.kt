/*
 * Wraps seed words in a list that Gson serializes under the key seedPhraseWords.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.request

import com.google.gson.annotations.SerializedName

data class CreateWalletRequestBody(
    @SerializedName("seedPhraseWords")
    val seedPhraseWords: List<String>
)
