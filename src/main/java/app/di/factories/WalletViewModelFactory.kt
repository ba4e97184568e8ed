/*
 * Builds WelcomeScreenDependencies from a WelcomeViewModel, a coroutine context provider, a
 * MainNotificationToUiMapper and a SingleDestinationUiMapper; the two mappers come from concrete
 * factory classes. Each get call fetches all four again.
 */
package app.di.factories

import app.client.MainNotificationToUiMapper
import app.client.ContextFactory as MainNotificationToUiMapperFactory
import app.di.providers.SingleDestinationUiMapper
import providers.SingleDestinationUiMapperFactory
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import welcome.WelcomeScreenDependencies
import app.welcome.WelcomeViewModel

/**
 * The view model arrives through a dagger internal Provider, while the coroutine context provider
 * comes through a javax Provider.
 */
public class WalletViewModelFactory(
  public val module: TransferModule,
  public val viewModelProvider: dagger.internal.Provider<WelcomeViewModel>,
  public val coroutineContextProvider: Provider<CoroutineContextProvider>,
  public val notificationToUiMapperProvider: MainNotificationToUiMapperFactory,
  public val destinationToUiMapperProvider: SingleDestinationUiMapperFactory,
) : Factory<WelcomeScreenDependencies> {
  override fun `get`(): WelcomeScreenDependencies {
    val viewModel: WelcomeViewModel = viewModelProvider.`get`()
    val coroutineContext: CoroutineContextProvider = coroutineContextProvider.`get`()
    val notificationToUiMapper: MainNotificationToUiMapper = notificationToUiMapperProvider.`get`()
    val destinationToUiMapper: SingleDestinationUiMapper = destinationToUiMapperProvider.`get`()
    // The four values are passed in the order they were fetched, and that order must match the
    // constructor's parameter order.
    return Preconditions.checkNotNullFromProvides(WelcomeScreenDependencies(viewModel, coroutineContext,
        notificationToUiMapper, destinationToUiMapper))
  }
}
