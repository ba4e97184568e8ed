/*
 * Turns a domain failure into feedback on the payment-method screen: one coroutine in the view
 * model's scope sets the error state, then sends a failed-redeem notification.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.notification.RedeemPresentationNotification
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import kotlinx.coroutines.launch

class DomainErrorHandler(
  private val viewModel: PaymentMethodViewModel,
) : (DomainException) -> Unit {
  override fun invoke(exception: DomainException) {
    viewModel.viewModelScope.launch {
      viewModel.state.emit(
        PaymentMethodScreenState.Error(
          SimpleErrorPresentationModel(exception.message)
        )
      )
      // The first constructor parameter keeps its default value
      val notification = RedeemPresentationNotification.FailedToRedeemReward(text = exception.message ?: "")
      viewModel.notify(notification)
    }
  }
}
