/*
 * Domain error that keeps its optional text and also wraps that text as the message of a new
 * Throwable cause.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class CreateHoldException(val text: String?) : DomainException(cause = Throwable(text))
