package io.enabl3.android.enabl3androidsdk.createwallet.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

/**
 * Exceptions occurring during the Creating Wallet stage.
 *
 */
internal class CreateWalletException(val text: String?) : DomainException()
