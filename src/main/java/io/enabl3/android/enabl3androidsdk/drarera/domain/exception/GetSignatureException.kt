package io.enabl3.android.enabl3androidsdk.drarera.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

/**
 * The backend did not sign the DrareRa URL; text may be null when no message is available.
 */
class GetSignatureException(val text: String? = null) : DomainException()
