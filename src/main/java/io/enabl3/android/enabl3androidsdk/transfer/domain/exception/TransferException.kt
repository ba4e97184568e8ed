/*
 * Domain exception for transfer failures, with an optional text that may be null.
 */
package io.enabl3.android.enabl3androidsdk.transfer.domain.exception

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class TransferException(val text: String?) : DomainException()
