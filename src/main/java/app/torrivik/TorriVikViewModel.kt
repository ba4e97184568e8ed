package app.torrivik

import app.store.RepositoryFetchUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.torrivik.presentation.model.TorriVikScreenState

/**
 * The screen starts in Loading; getWalletInfoUseCase is held here but not run by any code in this
 * class.
 */
class TorriVikViewModel(
    private val getWalletInfoUseCase: RepositoryFetchUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<TorriVikScreenState>(useCaseExecutor) {

    override fun getInitialViewState(): TorriVikScreenState = TorriVikScreenState.Loading

}
