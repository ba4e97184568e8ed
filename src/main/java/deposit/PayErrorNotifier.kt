/*
 * Callback for a failed pay-side calculation. It drops the exception and notifies the view model
 * with ConversionCalculationFailed.
 */
package deposit

import app.notifications.ConversionCalculationFailed
import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException

class PayErrorNotifier(
    private val viewModel: DepositViewModel,
) : (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        viewModel.notify(ConversionCalculationFailed())
    }
}
