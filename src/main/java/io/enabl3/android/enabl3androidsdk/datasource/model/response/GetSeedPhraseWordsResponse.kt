/*
 * Wraps the list of seed phrase words returned in the reply.
 */
package io.enabl3.android.enabl3androidsdk.datasource.model.response

import com.google.gson.annotations.SerializedName

data class GetSeedPhraseWordsResponse(
    @SerializedName("seedPhraseWords")
    val seedPhraseWords: List<String>
)
