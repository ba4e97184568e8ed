/*
 * A DomainException subclass carrying an optional text that callers must handle as possibly null.
 */
package io.enabl3.android.enabl3androidsdk.common.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class GetUserInfoException(val text: String?) : DomainException()
