/*
 * A DomainException subtype that adds no fields or behaviour beyond its type.
 */
package io.enabl3.android.enabl3androidsdk.torrivik.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

internal class GetWalletInfoException : DomainException()
