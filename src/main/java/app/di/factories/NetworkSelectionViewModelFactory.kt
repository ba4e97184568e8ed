/*
 * Dagger factory that bundles what the deposit screen needs into a DepositScreenDependencies: the
 * MainSDKActivity, the DepositViewModel, a coroutine context provider, and mappers for loaded
 * state, notifications, errors and navigation. Every value is resolved first, in field order, and
 * only then is the bundle constructed, so a provider that throws leaves no partial object.
 * javax.inject and dagger.internal providers are mixed here, but each is read through get().
 */
package app.di.factories

import app.di.providers.NavigateBackUiMapper
import coroutines.CoroutineContextProvider
import deposit.DepositViewModel
import deposit.mapper.DepositErrorToUiMapperFactory
import deposit.mapper.DepositNotificationToUiMapper
import deposit.mapper.DepositUiModelMapper
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import javax.inject.Provider
import ui.deposit.DepositScreenDependencies
import dagger.internal.Factory
import dagger.internal.Preconditions

internal class NetworkSelectionViewModelFactory(
    private val module: ToastMessageNotifier,
    private val activityProvider: Provider<MainSDKActivity>,
    private val viewModelProvider: Provider<DepositViewModel>,
    private val coroutineContextProviderProvider: Provider<CoroutineContextProvider>,
    private val loadedToUiMapperProvider: Provider<DepositUiModelMapper>,
    private val notificationToUiMapperProvider: dagger.internal.Provider<DepositNotificationToUiMapper>,
    private val destinationToUiMapperProvider: Provider<NavigateBackUiMapper>,
    private val errorToUiMapperFactory: DepositErrorToUiMapperFactory,
) : Factory<DepositScreenDependencies> {
    override fun get(): DepositScreenDependencies {
        val activity = activityProvider.get()
        val viewModel = viewModelProvider.get()
        val coroutineContextProvider = coroutineContextProviderProvider.get()
        val loadedToUiMapper = loadedToUiMapperProvider.get()
        val notificationToUiMapper = notificationToUiMapperProvider.get()
        val destinationToUiMapper = destinationToUiMapperProvider.get()
        // The error mapper comes from a concrete factory, not a Provider. It is resolved last but
        // passed by name, so its position in the constructor call does not matter.
        val errorToUiMapper = errorToUiMapperFactory.get()
        return Preconditions.checkNotNullFromProvides(
            DepositScreenDependencies(
                activity = activity,
                viewModel = viewModel,
                coroutineContextProvider = coroutineContextProvider,
                loadedToUiMapper = loadedToUiMapper,
                notificationToUiMapper = notificationToUiMapper,
                errorToUiMapper = errorToUiMapper,
                destinationToUiMapper = destinationToUiMapper,
            )
        )
    }
}
