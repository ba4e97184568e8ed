/*
 * Outcome of a transfer, either Success with an id string or Error.
 */
package io.enabl3.android.enabl3androidsdk.transfer.domain.model

import io.enabl3.android.enabl3androidsdk.transfer.domain.exception.TransferException

sealed class TransferResultDomainModel {

    data class Success(
        val id: String
    ) : TransferResultDomainModel()

    /**
     * Error holds the narrower TransferException, not any DomainException.
     */
    data class Error(
        val exception: TransferException
    ) : TransferResultDomainModel()

}
