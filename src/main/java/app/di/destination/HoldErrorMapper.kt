/*
 * Turns hold-domain failures into presentation values: map picks an error state for the hold
 * screen from a domain exception, and mapToPresentation builds a notification for a failed hold
 * request.
 */
package app.di.destination

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.CreateHoldException
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.NoActiveHoldingsException
import io.enabl3.android.enabl3androidsdk.hold.domain.exception.NoHoldingsException
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldPresentationNotification

class HoldErrorMapper {
    /**
     * Branch order only matters if one exception type extends the other. Any other DomainException
     * falls back to Unknown with its message, or "Unknown error" when the message is null.
     */
    fun map(exception: DomainException): HoldErrorPresentationModel =
        when (exception) {
            is NoActiveHoldingsException -> HoldErrorPresentationModel.ActiveHoldsError
            is NoHoldingsException -> HoldErrorPresentationModel.AvailableHoldsError
            else -> HoldErrorPresentationModel.Unknown(exception.message ?: "Unknown error")
        }

    /**
     * A failed hold request as the notification to show: the backend's text for a refusal,
     * otherwise the exception's message.
     */
    fun mapToPresentation(exception: Exception): HoldPresentationNotification =
        HoldPresentationNotification.CreateHoldError(
            text = (exception as? CreateHoldException)?.text ?: exception.message,
        )
}
