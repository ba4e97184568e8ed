/*
 * Seed-phrase lookup result: Success holds the words in List order; Error wraps
 * GetSeedPhraseException, so callers match on the case.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.domain.model

import io.enabl3.android.enabl3androidsdk.createwallet.domain.exception.GetSeedPhraseException

internal sealed class GetSeedPhraseDomainModel {
    data class Success(val seedPhraseWords: List<String>) : GetSeedPhraseDomainModel()
    data class Error(val error: GetSeedPhraseException) : GetSeedPhraseDomainModel()
}
