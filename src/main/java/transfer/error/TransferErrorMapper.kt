/*
 * Turns domain exceptions from transfers and fee lookups into presentation error models. When the
 * exception carries no text, it fills in localized fallback strings from Android Resources.
 */
package transfer.error

import android.content.res.Resources
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.domain.exception.GetCommissionsException
import io.enabl3.android.enabl3androidsdk.transfer.domain.exception.TransferException
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferErrorPresentationModel.GetFeeError
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferErrorPresentationModel.TransferError
import io.enabl3.android.enabl3androidsdk.transfer.presentation.model.TransferErrorPresentationModel.Unknown

/**
 * Strings are looked up on each call, so the fallbacks follow whatever configuration resources has
 * at that moment.
 */
class TransferErrorMapper(val resources: Resources) {
    /**
     * The branches are checked top to bottom. A TransferException with null text becomes a
     * TransferError carrying the failed_to_transfer_funds string. GetCommissionsException maps to
     * GetFeeError with no message. Every other exception becomes Unknown, using its message or, if
     * that is null, the unknown_error string.
     */
    fun toPresentationModel(e: DomainException): TransferErrorPresentationModel =
        when (e) {
            is TransferException -> TransferError(e.text ?: resources.getString(R.string.failed_to_transfer_funds))
            is GetCommissionsException -> GetFeeError
            else -> Unknown(e.message ?: resources.getString(R.string.unknown_error))
        }
}
