/*
 * Lists the transfer error cases: a fee lookup failure, a transfer failure with optional text, or
 * an unknown error with required text.
 */
package io.enabl3.android.enabl3androidsdk.transfer.presentation.model

sealed class TransferErrorPresentationModel {

    data object GetFeeError: TransferErrorPresentationModel()

    data class TransferError(
        val text: String?
    ): TransferErrorPresentationModel()

    data class Unknown(val text: String): TransferErrorPresentationModel()
}
