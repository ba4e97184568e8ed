/*
 * Wires the transaction details screen on a ScopeComponent. A memoized repository over the API
 * feeds ServiceFactory, which, with the executor and ServiceHolderFactory, makes the view-model
 * factory. Its provider, together with the theme, database, string and back-navigation mappers,
 * feeds LoadedViewModelFactory. getProvider() returns the memoized provider itself, not its value.
 */
package app.di.components

import app.di.factories.LoadedViewModelFactory
import app.di.factories.TransactionDetailsViewModelFactory
import app.di.factories.TransactionModule
import app.di.providers.NavigateBackUiMapper
import app.flow.mapping.MappedFlowFactory
import app.repository.ServiceFactory
import app.service.ServiceHolderFactory
import app.state.DatabaseFactory
import app.state.StringResourceFactory
import app.theme.ThemeFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Holder of the transaction details screen's bindings. getProvider() hands out one
 * TransactionDetailsScreenDependencies per holder, so the controller the route sets reaches the
 * screen.
 */
class TransactionProvider(scope: ScopeComponent, module: TransactionModule) {

    /**
     * Memoized per holder, so each TransactionProvider has one repository.
     */
    private val transactionsRepositoryProvider = DoubleCheck.provider(MappedFlowFactory(scope.enabl3ApiProvider))

    /**
     * Not memoized; each get() goes to the factory.
     */
    private val transactionDetailsViewModelProvider = TransactionDetailsViewModelFactory(
        module,
        scope.useCaseExecutorProvider,
        ServiceFactory(transactionsRepositoryProvider, scope.coroutineContextProvider),
        ServiceHolderFactory(),
    )

    private val transactionDetailsScreenDependenciesProvider = DoubleCheck.provider(
        LoadedViewModelFactory(
            module,
            transactionDetailsViewModelProvider,
            scope.coroutineContextProvider,
            ThemeFactory(scope.resourcesProvider),
            DatabaseFactory(scope.contextProvider),
            Provider { NavigateBackUiMapper() },
            StringResourceFactory(scope.resourcesProvider),
        )
    )

    /**
     * Callers must call get() themselves, and every call returns the same dependencies object.
     */
    fun getProvider() = transactionDetailsScreenDependenciesProvider
}
