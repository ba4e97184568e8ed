package io.enabl3.android.enabl3androidsdk.drarera.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

/**
 * The DrareRa deposit properties could not be loaded; text may be null when no message is
 * available.
 */
class GetPropertiesException(val text: String? = null) : DomainException()
