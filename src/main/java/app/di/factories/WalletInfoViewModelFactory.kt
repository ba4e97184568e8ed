/*
 * Both dependencies are requested on every get call, so whether the use case and executor are
 * shared between view models depends on how their factory and Provider are scoped, not on this
 * class.
 */
package app.di.factories

import app.torrivik.TorriVikViewModel
import app.store.RepositoryFetchUseCase
import app.store.StoreFactory as RepositoryFetchUseCaseFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

/**
 * Builds the TorriVikViewModel from a repository fetch use case and the use case executor.
 */
public class WalletInfoViewModelFactory(
  public val module: HoldScreenContent,
  public val getWalletInfoUseCaseProvider: RepositoryFetchUseCaseFactory,
  public val useCaseExecutorProvider: Provider<UseCaseExecutor>,
) : Factory<TorriVikViewModel> {
  override fun `get`(): TorriVikViewModel {
    // getWalletInfoUseCaseProvider yields a RepositoryFetchUseCase, which is passed first to the
    // view model; the executor goes second.
    val getWalletInfoUseCase: RepositoryFetchUseCase = getWalletInfoUseCaseProvider.`get`()
    val useCaseExecutor: UseCaseExecutor = useCaseExecutorProvider.`get`()
    return Preconditions.checkNotNullFromProvides(TorriVikViewModel(getWalletInfoUseCase, useCaseExecutor))
  }
}
