/*
 * Assembles TorriVikScreenDependencies from a TorriVikViewModel, a coroutine context provider,
 * notification and error mappers, an EmptyHolderValue and a NavigateBackUiMapper. Five sources
 * arrive through the constructor; the EmptyHolderValue comes from ValueHolder.valueInstance. Each
 * get call fetches all six and passes them by position.
 */
package app.di.factories

import app.torrivik.mapper.TorriVikNotificationToUiMapper
import app.torrivik.mapper.EmptyHolderValue
import app.torrivik.mapper.ResourcesFactory
import app.torrivik.mapper.ResourcesHolder
import app.torrivik.mapper.ValueHolder
import app.velrilia.TorriVikScreenDependencies
import app.torrivik.TorriVikViewModel
import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class WalletScreenViewModelFactory(
  public val module: HoldScreenContent,
  public val viewModelProvider: Provider<TorriVikViewModel>,
  public val coroutineContextProvider: Provider<CoroutineContextProvider>,
  public val notificationToUiMapperProvider: dagger.internal.Provider<TorriVikNotificationToUiMapper>,
  public val errorToUiMapperProvider: ResourcesFactory,
  public val destinationToUiMapperProvider: Provider<NavigateBackUiMapper>,
) : Factory<TorriVikScreenDependencies> {
  /**
   * This provider is set when the factory is constructed and is not a constructor parameter, so
   * whoever builds this factory cannot replace the loaded mapper source.
   */
  public val loadedToUiMapperProvider: Provider<EmptyHolderValue> = ValueHolder.valueInstance

  override fun `get`(): TorriVikScreenDependencies  {
    val viewModel: TorriVikViewModel = viewModelProvider.`get`()
    val coroutineContext: CoroutineContextProvider = coroutineContextProvider.`get`()
    val notificationToUiMapper: TorriVikNotificationToUiMapper =
        notificationToUiMapperProvider.`get`()
    // The get of ResourcesFactory yields a ResourcesHolder, which fills the error mapper position
    // of the dependencies.
    val errorToUiMapper: ResourcesHolder = errorToUiMapperProvider.`get`()
    val loadedToUiMapper: EmptyHolderValue = loadedToUiMapperProvider.`get`()
    val destinationToUiMapper: NavigateBackUiMapper = destinationToUiMapperProvider.`get`()
    return Preconditions.checkNotNullFromProvides(TorriVikScreenDependencies(viewModel, coroutineContext,
        notificationToUiMapper, errorToUiMapper, loadedToUiMapper, destinationToUiMapper))
  }
}
