/*
 * Declares a field-free DomainException subtype, told apart from others only by its class.
 */
package io.enabl3.android.enabl3androidsdk.solletix.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class GetCryptoNetworkException : DomainException()
