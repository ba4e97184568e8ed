/*
 * Domain error with no fields or arguments of its own, which callers can tell apart only by its
 * class.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class NoHoldingsException : DomainException()
