/*
 * Declares a DomainException subtype that carries an optional text, which may be null.
 */
package io.enabl3.android.enabl3androidsdk.solletix.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class WithdrawCryptoException(val text: String?) : DomainException()
