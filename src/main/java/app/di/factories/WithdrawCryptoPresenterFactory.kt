/*
 * Dagger factory that gathers the SolleTix screen's pieces into a new SolleTixScreenDependencies
 * on each get(): a SolleTixViewModel, a coroutine context provider, and mappers for loaded state,
 * notifications, errors and navigation. The three SolleTix mappers come from concrete factories.
 * The view model, coroutine context and navigation mapper come through providers. All six are
 * resolved before the bundle is constructed.
 */
package app.di.factories

import app.withdrawal.screen.SolleTixScreenDependencies
import app.solletix.SolleTixViewModel
import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import notification.mapping.SolleTixErrorToUiMapperFactory
import notification.mapping.SolleTixLoadedToUiMapperFactory
import notification.mapping.SolleTixNotificationMapperFactory

internal class WithdrawCryptoPresenterFactory(
    private val module: WalletScreenBalances,
    private val viewModelProvider: dagger.internal.Provider<SolleTixViewModel>,
    private val coroutineContextProviderProvider: Provider<CoroutineContextProvider>,
    private val loadedToUiMapperFactory: SolleTixLoadedToUiMapperFactory,
    private val notificationToUiMapperFactory: SolleTixNotificationMapperFactory,
    private val errorToUiMapperFactory: SolleTixErrorToUiMapperFactory,
    private val mainDestinationToUiMapperProvider: Provider<NavigateBackUiMapper>,
) : Factory<SolleTixScreenDependencies> {
    override fun get(): SolleTixScreenDependencies {
        val viewModel = viewModelProvider.get()
        val coroutineContextProvider = coroutineContextProviderProvider.get()
        val loadedToUiMapper = loadedToUiMapperFactory.get()
        val notificationToUiMapper = notificationToUiMapperFactory.get()
        val errorToUiMapper = errorToUiMapperFactory.get()
        // The NavigateBackUiMapper fetched here is passed as destinationToUiMapper, the same
        // parameter the deposit screen's bundle fills with this type.
        val mainDestinationToUiMapper = mainDestinationToUiMapperProvider.get()
        return Preconditions.checkNotNullFromProvides(
            SolleTixScreenDependencies(
                viewModel = viewModel,
                coroutineContextProvider = coroutineContextProvider,
                loadedToUiMapper = loadedToUiMapper,
                notificationToUiMapper = notificationToUiMapper,
                errorToUiMapper = errorToUiMapper,
                destinationToUiMapper = mainDestinationToUiMapper,
            )
        )
    }
}
