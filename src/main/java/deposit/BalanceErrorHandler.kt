/*
 * Turns a failed balance load into an ErrorState on the deposit view model, passing only the
 * exception's message on as a simple error model.
 */
package deposit

import app.notifications.ErrorState
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel

class BalanceErrorHandler(private val viewModel: DepositViewModel) :
    (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.updateViewState(
            ErrorState(
                error = SimpleErrorPresentationModel(exception.message)
            )
        )
    }
}
