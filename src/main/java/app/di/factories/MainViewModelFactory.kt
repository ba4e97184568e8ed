/*
 * Gathers the main screen's view model, coroutine context provider, UI mappers and the nested hold
 * and transactions screen bundles into one MainScreenDependencies object. Every input arrives
 * already typed as Provider and is stored directly, so no field needs a conversion. Calling get()
 * resolves all eight providers once each, in constructor order, and builds a new bundle.
 */
package app.di.factories

import app.client.MainErrorToUiMapper
import app.client.MainLoadedToUiMapper
import app.client.MainNotificationToUiMapper
import app.di.providers.MainDestinationUiMapper
import app.main.MainScreenDependencies
import app.mainscreen2.MainScreenViewModel
import app.transaction.view.TransactionsScreenDependencies
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ui.hold.HoldScreenDependencies

class MainViewModelFactory(
    val module: MainScreenContentLayout,
    val viewModelProvider: Provider<MainScreenViewModel>,
    val coroutineContextProvider: Provider<CoroutineContextProvider>,
    val mainLoadedToUiMapper: Provider<MainLoadedToUiMapper>,
    val mainNotificationToUiMapper: Provider<MainNotificationToUiMapper>,
    val mainErrorToUiMapper: Provider<MainErrorToUiMapper>,
    val destinationToUiMapper: Provider<MainDestinationUiMapper>,
    val holdScreenDependencies: Provider<HoldScreenDependencies>,
    val transactionsScreenDependencies: Provider<TransactionsScreenDependencies>
) : Factory<MainScreenDependencies> {

    override fun get(): MainScreenDependencies {
        return Preconditions.checkNotNullFromProvides(
            MainScreenDependencies(
                viewModelProvider.get(),
                coroutineContextProvider.get(),
                mainLoadedToUiMapper.get(),
                mainNotificationToUiMapper.get(),
                mainErrorToUiMapper.get(),
                destinationToUiMapper.get(),
                holdScreenDependencies.get(),
                transactionsScreenDependencies.get(),
            )
        )
    }
}
