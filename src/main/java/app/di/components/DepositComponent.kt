/*
 * Assembles the deposit screen's dependencies from a ScopeComponent and a ToastMessageNotifier
 * module; the arithmetic use case factories are imported under deposit-specific aliases. Only
 * depositDependenciesProvider is public, and it is memoized, so the first get() builds the
 * dependency object once and later calls reuse it.
 */
package app.di.components

import arithmetic.DivideUseCaseFactory as GetCalculatedDepositGetValueUseCaseFactory
import arithmetic.MultiplyUseCaseFactory as GetCalculatedDepositPayValueUseCaseFactory
import app.di.factories.ContextProviderFactory
import app.di.factories.DepositCalculationViewModelFactory
import app.di.factories.NetworkSelectionViewModelFactory
import app.di.factories.ToastMessageNotifier
import app.di.providers.NavigateBackUiMapper
import app.wallet.usecase2.ApiResponseMapper
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import deposit.mapper.DepositErrorToUiMapperFactory
import deposit.mapper.DepositUiModelMapper

/**
 * Subcomponent of the deposit (buy tokens with card) screen.
 */
class DepositComponent(componentImpl: ScopeComponent, module: ToastMessageNotifier) : DepositRouteHolder {

    /**
     * Not memoized itself. It reaches the screen through the memoized dependencies provider, which
     * decides how often to call it.
     */
    private val depositViewModelProvider = DepositCalculationViewModelFactory(
        module,
        GetCalculatedDepositGetValueUseCaseFactory(componentImpl.coroutineContextProvider),
        GetCalculatedDepositPayValueUseCaseFactory(componentImpl.coroutineContextProvider),
        ApiResponseMapper(componentImpl.userRepositoryProvider, componentImpl.coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * Memoized, so one notification mapper is built per component.
     */
    private val notificationToUiMapperProvider = DoubleCheck.provider(ContextProviderFactory(module, componentImpl.contextProvider))

    /**
     * The DepositUiModelMapper lambda reads resourcesProvider only when invoked, so resources are
     * resolved lazily, not when the component is created.
     */
    val depositDependenciesProvider = DoubleCheck.provider(
        NetworkSelectionViewModelFactory(
            module,
            componentImpl.activityProvider,
            depositViewModelProvider,
            componentImpl.coroutineContextProvider,
            Provider { DepositUiModelMapper(componentImpl.resourcesProvider.get()) },
            notificationToUiMapperProvider,
            Provider { NavigateBackUiMapper() },
            DepositErrorToUiMapperFactory(componentImpl.resourcesProvider),
        )
    )
}
