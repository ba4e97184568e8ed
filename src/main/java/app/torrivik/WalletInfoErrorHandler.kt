/*
 * Callable handler that moves TorriVikViewModel into its Error state when loading wallet info
 * fails with a DomainException.
 */
package app.torrivik

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.torrivik.presentation.model.TorriVikScreenState

class WalletInfoErrorHandler(
    private val viewModel: TorriVikViewModel
): (DomainException) -> Unit {

    override fun invoke(exception: DomainException) {
        // The exception's message, which may be null, is wrapped as is for display.
        viewModel.updateViewState(TorriVikScreenState.Error(SimpleErrorPresentationModel(exception.message)))
    }

}
