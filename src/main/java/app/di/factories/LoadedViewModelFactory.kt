/*
 * Assembles TransactionDetailsScreenDependencies from a view model, a coroutine context provider,
 * three mappers and a NavigateBackUiMapper. The view model comes from a dagger internal Provider,
 * the three mappers from concrete factory classes, and the coroutine context and destination
 * mapper from javax Providers. Every dependency is requested again on each get call, in the order
 * shown, and then handed positionally to the constructor.
 */
package app.di.factories

import app.paging.TransactionDetailsViewModel
import app.state.TransactionsErrorTextMapper
import app.state.StringResourceFactory as TransactionsErrorTextMapperFactory
import app.state.TransactionsNotificationMapper
import app.state.DatabaseFactory as TransactionsNotificationMapperFactory
import app.theme.TransactionDetailsMapper
import app.theme.ThemeFactory as TransactionDetailsMapperFactory
import app.di.providers.NavigateBackUiMapper
import app.transaction.view.TransactionDetailsScreenDependencies
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The three mapper parameters are typed as factory classes imported under aliases, not as
 * Provider; their get calls yield TransactionDetailsMapper, TransactionsNotificationMapper and
 * TransactionsErrorTextMapper.
 */
public class LoadedViewModelFactory(
  public val module: TransactionModule,
  public val viewModelProvider: dagger.internal.Provider<TransactionDetailsViewModel>,
  public val coroutineContextProvider: Provider<CoroutineContextProvider>,
  public val loadedToUiMapperFactory: TransactionDetailsMapperFactory,
  public val notificationToUiMapperFactory: TransactionsNotificationMapperFactory,
  public val destinationToUiMapperProvider: Provider<NavigateBackUiMapper>,
  public val errorToUiMapperFactory: TransactionsErrorTextMapperFactory,
) : Factory<TransactionDetailsScreenDependencies> {
  override fun `get`(): TransactionDetailsScreenDependencies {
    val viewModel: TransactionDetailsViewModel = viewModelProvider.`get`()
    val coroutineContext: CoroutineContextProvider = coroutineContextProvider.`get`()
    val loadedToUiMapper: TransactionDetailsMapper = loadedToUiMapperFactory.`get`()
    val notificationToUiMapper: TransactionsNotificationMapper =
        notificationToUiMapperFactory.`get`()
    val destinationToUiMapper: NavigateBackUiMapper = destinationToUiMapperProvider.`get`()
    val errorToUiMapper: TransactionsErrorTextMapper = errorToUiMapperFactory.`get`()
    // Arguments are matched by position. The error mapper is passed before the destination mapper,
    // the reverse of the order in which they were fetched, so any reordering must follow the
    // constructor's parameter list rather than the fetch order.
    return Preconditions.checkNotNullFromProvides(TransactionDetailsScreenDependencies(viewModel, coroutineContext,
        loadedToUiMapper, notificationToUiMapper, errorToUiMapper, destinationToUiMapper))
  }
}
