/*
 * Wires the transfer screen on a ScopeComponent. TransferViewModelFactory takes a memoized
 * transfer repository over the API, three balance and user use cases combined by
 * ThreeDependencyFactory, an amount multiplier and the error mappers. Its provider, a memoized
 * notification mapper and three UI mappers feed the memoized screen factory read through
 * transferScreen. transferProvider builds the component after a null check.
 */
package app.di.components

import account.BalanceAmountFactory
import account.BalanceFactory
import account.LoadUserFactory
import app.di.factories.ContextMapperFactory
import app.di.factories.NotificationModule
import app.di.factories.NotificationViewModelFactory
import app.di.factories.TransferViewModelFactory
import app.di.providers.NavigateBackUiMapper
import app.presentation.factories.SingleDependencyFactory
import app.transfer.usecase.PairFactory
import app.transfer.usecase.ThreeDependencyFactory
import app.wallet.usecase2.MultiplyAmountsUseCaseFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import transfer.TransferRepository
import transfer.error.ExceptionMapperHolderFactory
import transfer.error.TransferErrorMapperFactory
import transfer.mapper.ErrorMapperFactory
import transfer.mapper.LoadedToUiMapperFactory

/**
 * Subcomponent of the transfer screen (widget wallet to web3 wallet and back).
 */
class TransferComponent(componentImpl: ScopeComponent, module: NotificationModule) {

    // Bound to its interface, as Dagger's @Binds does, with an unchecked cast.
    @Suppress("UNCHECKED_CAST")
    private val transferRepositoryProvider =
        DoubleCheck.provider(SingleDependencyFactory(componentImpl.enabl3ApiProvider)) as Provider<TransferRepository>

    /**
     * TransferErrorMapperFactory appears twice, once wrapped by ExceptionMapperHolderFactory and
     * once alone, and each is its own factory over the same resources provider. All three account
     * factories read the component-wide user repository.
     */
    private val transferViewModelProvider = TransferViewModelFactory(
        module,
        ThreeDependencyFactory(
            BalanceAmountFactory(componentImpl.userRepositoryProvider, componentImpl.coroutineContextProvider),
            BalanceFactory(componentImpl.userRepositoryProvider, componentImpl.coroutineContextProvider),
            LoadUserFactory(componentImpl.userRepositoryProvider, componentImpl.coroutineContextProvider),
            componentImpl.coroutineContextProvider,
        ),
        MultiplyAmountsUseCaseFactory(componentImpl.coroutineContextProvider),
        PairFactory(transferRepositoryProvider, componentImpl.coroutineContextProvider),
        ExceptionMapperHolderFactory(TransferErrorMapperFactory(componentImpl.resourcesProvider)),
        TransferErrorMapperFactory(componentImpl.resourcesProvider),
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * Memoized, built from the module and the activity context.
     */
    private val notificationToUiMapperProvider = DoubleCheck.provider(ContextMapperFactory(module, componentImpl.contextProvider))

    /**
     * Memoized, so transferScreen returns one instance per component.
     */
    private val transferScreenProvider = DoubleCheck.provider(
        NotificationViewModelFactory(
            module,
            transferViewModelProvider,
            componentImpl.coroutineContextProvider,
            notificationToUiMapperProvider,
            ErrorMapperFactory(componentImpl.resourcesProvider),
            LoadedToUiMapperFactory(componentImpl.resourcesProvider),
            Provider { NavigateBackUiMapper() },
        )
    )

    /**
     * Internal, so only code in this module reads the screen, and each read goes through the
     * memoized provider.
     */
    internal val transferScreen
        get() = transferScreenProvider.get()
}

/** Builds the transfer subcomponent on this component. */
fun ScopeComponent.transferProvider(module: NotificationModule): TransferComponent {
    // Throws NullPointerException on a null module before anything is built.
    Preconditions.checkNotNull(module)
    return TransferComponent(componentImpl, module)
}
