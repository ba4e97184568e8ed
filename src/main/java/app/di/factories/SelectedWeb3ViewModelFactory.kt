/*
 * Creates a CreateWalletViewModel from three use cases, two error mappers and a UseCaseExecutor.
 * Five of the six dependencies come from concrete factory classes whose get builds them; only the
 * executor comes from a javax Provider. Each get call fetches all six and passes them to the view
 * model constructor in the same order they were fetched.
 */
package app.di.factories

import app.wallet.presentation.CreateWalletErrorMapper
import app.wallet.presentation.RepositoryFactory2 as CreateWalletErrorMapperFactory
import app.wallet.presentation.CreateWalletErrorMapperHolder
import app.wallet.presentation.RepositoryFactory as CreateWalletErrorMapperHolderFactory
import app.wallet.usecase.CreateWalletUseCase
import app.wallet.usecase.CombinedFactory as CreateWalletUseCaseFactory
import app.wallet.usecase.GetSeedPhraseUseCase
import app.wallet.usecase.SecondCombinedFactory as GetSeedPhraseUseCaseFactory
import app.wallet.usecase2.SaveFlagUseCase
import app.wallet.usecase2.SaveFlagUseCaseFactory
import createwallet2.CreateWalletViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import javax.inject.Provider

/**
 * setWeb3SelectedUseCaseProvider supplies a SaveFlagUseCase, while the domain and exception mapper
 * providers supply a CreateWalletErrorMapperHolder and a CreateWalletErrorMapper respectively.
 */
internal class SelectedWeb3ViewModelFactory(
  public val module: CenterConstraint,
  public val setWeb3SelectedUseCaseProvider: SaveFlagUseCaseFactory,
  public val createWalletUseCaseProvider: CreateWalletUseCaseFactory,
  public val getSeedPhraseUseCaseProvider: GetSeedPhraseUseCaseFactory,
  public val domainToPresentationMapperProvider: CreateWalletErrorMapperHolderFactory,
  public val exceptionToPresentationMapperProvider: CreateWalletErrorMapperFactory,
  public val useCaseExecutorProvider: Provider<UseCaseExecutor>,
) : Factory<CreateWalletViewModel> {
  override fun `get`(): CreateWalletViewModel {
    val setWeb3SelectedUseCase: SaveFlagUseCase = setWeb3SelectedUseCaseProvider.`get`()
    val createWalletUseCase: CreateWalletUseCase = createWalletUseCaseProvider.`get`()
    val getSeedPhraseUseCase: GetSeedPhraseUseCase = getSeedPhraseUseCaseProvider.`get`()
    val domainToPresentationMapper: CreateWalletErrorMapperHolder =
        domainToPresentationMapperProvider.`get`()
    val exceptionToPresentationMapper: CreateWalletErrorMapper =
        exceptionToPresentationMapperProvider.`get`()
    val useCaseExecutor: UseCaseExecutor = useCaseExecutorProvider.`get`()
    // Arguments are matched by position, with the executor last, so a change to the constructor's
    // parameter order must be mirrored here.
    return Preconditions.checkNotNullFromProvides(CreateWalletViewModel(setWeb3SelectedUseCase,
        createWalletUseCase, getSeedPhraseUseCase, domainToPresentationMapper,
        exceptionToPresentationMapper, useCaseExecutor))
  }
}
