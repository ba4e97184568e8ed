/*
 * Domain error that uses only DomainException's default arguments and holds no data of its own, so
 * callers tell it apart by its type.
 */
package io.enabl3.android.enabl3androidsdk.hold.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class NoActiveHoldingsException : DomainException()
