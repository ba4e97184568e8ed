/*
 * Callback for a failed deposit calculation: it ignores the exception's details and sends a
 * ConversionCalculationFailed notification through the view model.
 */
package deposit

import app.notifications.ConversionCalculationFailed
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class DepositErrorNotifier(
    private val viewModel: DepositViewModel,
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.notify(ConversionCalculationFailed())
    }
}
