/*
 * Collects a TransferViewModel, a coroutine context provider, three mappers and a
 * NavigateBackUiMapper, and wraps them in TransferScreenDependencies, which is imported here under
 * the name NotificationViewModel. Each get call queries all six sources again.
 */
package app.di.factories

import dagger.internal.Factory
import dagger.internal.Preconditions
import coroutines.CoroutineContextProvider
import app.di.providers.NavigateBackUiMapper
import transfer.mapper.ContextMapper
import transfer.mapper.ErrorMapper
import transfer.mapper.ErrorMapperFactory
import transfer.mapper.LoadedToUiMapper
import transfer.mapper.LoadedToUiMapperFactory
import transfer.screen.TransferScreenDependencies as NotificationViewModel
import transfer.viewmodel.TransferViewModel
import javax.inject.Provider

/**
 * The sources are mixed: three are javax Providers, one is a dagger internal Provider, and the
 * error and loaded mappers come from concrete factory classes whose get builds them.
 */
internal class NotificationViewModelFactory(
  public val module: NotificationModule,
  public val viewModelProvider: Provider<TransferViewModel>,
  public val coroutineContextProvider: Provider<CoroutineContextProvider>,
  public val notificationToUiMapperProvider: dagger.internal.Provider<ContextMapper>,
  public val errorToUiMapperProvider: ErrorMapperFactory,
  public val loadedToUiMapperProvider: LoadedToUiMapperFactory,
  public val destinationToUiMapperProvider: Provider<NavigateBackUiMapper>,
) : Factory<NotificationViewModel> {
  override fun `get`(): NotificationViewModel {
    val viewModel: TransferViewModel = viewModelProvider.`get`()
    val coroutineContext: CoroutineContextProvider = coroutineContextProvider.`get`()
    val notificationToUiMapper: ContextMapper = notificationToUiMapperProvider.`get`()
    val errorToUiMapper: ErrorMapper = errorToUiMapperProvider.`get`()
    val loadedToUiMapper: LoadedToUiMapper = loadedToUiMapperProvider.`get`()
    val destinationToUiMapper: NavigateBackUiMapper = destinationToUiMapperProvider.`get`()
    // The constructor takes its six arguments by position in the order view model, coroutine
    // context, notification, error, loaded and destination mapper; keep that order when editing.
    return Preconditions.checkNotNullFromProvides(NotificationViewModel(viewModel, coroutineContext,
        notificationToUiMapper, errorToUiMapper, loadedToUiMapper, destinationToUiMapper))
  }
}
