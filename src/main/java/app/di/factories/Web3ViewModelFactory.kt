/*
 * Assembles CreateWalletScreenDependencies from a CreateWalletViewModel, a coroutine context
 * provider, a notification mapper, CreateWalletResources, a SeedPhraseUiMapper and a
 * NavigateBackUiMapper. Each get call requests all six and passes them by position in the order
 * fetched.
 */
package app.di.factories

import app.createwallet.ui.CreateWalletScreenDependencies
import app.di.localized.CreateWalletNotificationToUiMapper
import app.di.localized.CreateWalletResources
import app.di.localized.LocalizedStringsFactory as CreateWalletResourcesFactory
import app.di.localized.SeedPhraseUiMapper
import app.di.localized.LocalizedResourcesFactory as SeedPhraseUiMapperFactory
import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import createwallet2.CreateWalletViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * errorToUiMapperProvider supplies CreateWalletResources and loadedToUiMapperProvider supplies a
 * SeedPhraseUiMapper, both through concrete factory classes; the notification mapper comes from a
 * dagger internal Provider.
 */
internal class Web3ViewModelFactory(
  public val module: CenterConstraint,
  public val viewModelProvider: Provider<CreateWalletViewModel>,
  public val coroutineContextProvider: Provider<CoroutineContextProvider>,
  public val notificationToUiMapperProvider: dagger.internal.Provider<CreateWalletNotificationToUiMapper>,
  public val errorToUiMapperProvider: CreateWalletResourcesFactory,
  public val loadedToUiMapperProvider: SeedPhraseUiMapperFactory,
  public val destinationToUiMapperProvider: Provider<NavigateBackUiMapper>,
) : Factory<CreateWalletScreenDependencies> {
  override fun `get`(): CreateWalletScreenDependencies {
    // The view model is fetched again on every call, so two dependency objects share a view model
    // only if viewModelProvider returns the same instance.
    val viewModel: CreateWalletViewModel = viewModelProvider.`get`()
    val coroutineContext: CoroutineContextProvider = coroutineContextProvider.`get`()
    val notificationToUiMapper: CreateWalletNotificationToUiMapper =
        notificationToUiMapperProvider.`get`()
    val errorToUiMapper: CreateWalletResources = errorToUiMapperProvider.`get`()
    val loadedToUiMapper: SeedPhraseUiMapper = loadedToUiMapperProvider.`get`()
    val destinationToUiMapper: NavigateBackUiMapper = destinationToUiMapperProvider.`get`()
    return Preconditions.checkNotNullFromProvides(CreateWalletScreenDependencies(viewModel, coroutineContext,
        notificationToUiMapper, errorToUiMapper, loadedToUiMapper, destinationToUiMapper))
  }
}
