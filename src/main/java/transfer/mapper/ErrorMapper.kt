/*
 * Chooses the message for a transfer screen error state. A transfer error uses its own text, or a
 * generic transfer-failed string when that text is null. A fee error always uses a fixed string,
 * and an unknown error returns its text unchanged.
 */
package transfer.mapper

import android.content.res.Resources

import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferScreenState

internal class ErrorMapper(
    private val resources: Resources
) {

    fun toErrorMessage(
        presentationError: TransferScreenState.Error
    ): String = when (val error = presentationError.error) {
        is TransferErrorPresentationModel.TransferError -> error.text
            ?: resources.getString(AppResources.string.failed_to_transfer_funds)

        is TransferErrorPresentationModel.GetFeeError -> resources.getString(AppResources.string.failed_to_get_fee)

        is TransferErrorPresentationModel.Unknown -> {
            // No resource fallback here, unlike TransferError.
            error.text
        }
    }

}
