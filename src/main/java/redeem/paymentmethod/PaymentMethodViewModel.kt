/*
 * Holds the payment-method screen: its use cases, its mapper, and a state flow that the handler
 * classes here replace by emitting whole screen states.
 */
package redeem.paymentmethod

import app.presentation.mapping.DomainToPresentationMapper
import app.redeem2.DoRedeemUseCase
import app.redeem2.PaymentStateUseCase
import app.redeem2.RedeemUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.RedeemDetailsScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodViewModel(
  val getRedeemByIdUseCase: RedeemUseCase,
  val getPaymentMethodStateUseCase: PaymentStateUseCase,
  val doRedeemUseCase: DoRedeemUseCase,
  val domainToPresentationMapper: DomainToPresentationMapper,
  executor: UseCaseExecutor
) : BaseViewModel<Any?>(executor) {

  /**
   * Seeds the base class's Any?-typed view state, which is kept apart from the state flow below.
   */
  override fun getInitialViewState(): Any? {
    return RedeemDetailsScreenState.Loading
  }

  /**
   * Starts as Loading; StateFlow ignores emits equal to its current value.
   */
  val state = MutableStateFlow<PaymentMethodScreenState>(PaymentMethodScreenState.Loading)
}
