package app.hold.viewmodel

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldPresentationNotification
import timber.log.Timber

/**
 * Notifies an invalid number when the share of the pool can't be calculated.
 */
internal class ShareCalculationErrorHandler(
    private val viewModel: HoldViewModel,
) : (DomainException) -> Unit {

    /**
     * Any failure to calculate the pool share is reported to the user as an invalid number. The
     * screen state is left unchanged.
     */
    override fun invoke(e: DomainException) {
        Timber.tag("HoldScreenViewModel").e("calculateShareOfThePoolUseCase onException: $e")

        viewModel.notify(
            HoldPresentationNotification.CreateHoldInvalidNumber(),
        )
    }
}
