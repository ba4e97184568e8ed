/*
 * Routes a redeem result to the success or failure handler, each run in its own coroutine in the
 * view model's scope.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.redeem.domain.model.DoRedeemDomainModel
import kotlinx.coroutines.launch

class RedeemResultHandler(
  private val viewModel: PaymentMethodViewModel,
) : (DoRedeemDomainModel) -> Unit {
  override fun invoke(result: DoRedeemDomainModel) {
    if (result is DoRedeemDomainModel.Success) {
      viewModel.viewModelScope.launch {
        RedeemSuccessHandler(viewModel)()
      }
    } else if (result is DoRedeemDomainModel.Error) {
      viewModel.viewModelScope.launch {
        RedeemFailureHandler(viewModel, result)()
      }
    }
  }
}
