package app.torrivik

import app.store.RepositoryFetchUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.torrivik.presentation.model.TorriVikScreenState

/**
 * The screen starts in Loading; the screen runs getWalletInfoUseCase when it is entered.
 */
class TorriVikViewModel(
    val getWalletInfoUseCase: RepositoryFetchUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<TorriVikScreenState>(useCaseExecutor) {

    override fun getInitialViewState(): TorriVikScreenState = TorriVikScreenState.Loading

}
