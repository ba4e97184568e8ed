/*
 * Declares another field-free DomainException subtype; callers can tell it apart only by checking
 * its class.
 */
package io.enabl3.android.enabl3androidsdk.solletix.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class SolleTixFeeException : DomainException()
