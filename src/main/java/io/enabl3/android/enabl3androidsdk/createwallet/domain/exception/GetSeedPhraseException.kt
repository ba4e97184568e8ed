/*
 * Argument-free failure type that GetSeedPhraseDomainModel.Error wraps as its payload.
 */
package io.enabl3.android.enabl3androidsdk.createwallet.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

internal class GetSeedPhraseException : DomainException()
