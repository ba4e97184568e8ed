/*
 * Turns a domain exception into an error screen state: the view model's errorToPresentationMapper
 * maps the exception, and updateViewState publishes the result.
 */
package createwallet2

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState

internal class CreateWalletErrorHandler(val viewModel: CreateWalletViewModel): Function1<DomainException, Unit> {
  override fun invoke(p1: DomainException) {
    viewModel.updateViewState(CreateWalletScreenState.Error(viewModel.errorToPresentationMapper.mapException(p1)))
  }

}
