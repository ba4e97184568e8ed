/*
 * A DomainException subclass with no fields, so callers can tell it apart only by its type.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class GetFeaturesException : DomainException()
