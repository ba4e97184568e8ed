package io.enabl3.android.enabl3androidsdk.architecture.domain.exception

/**
 * Base of the errors use cases report; a failure that is not one already reaches the error
 * handlers wrapped in a plain DomainException.
 */
open class DomainException(cause: Throwable? = null) : Exception(cause)
