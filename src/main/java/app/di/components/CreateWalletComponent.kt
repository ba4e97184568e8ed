/*
 * Wires the create-wallet screen from the shared providers of a ScopeComponent plus a per-flow
 * module. Nothing is built at construction: the first read of createWalletScreen runs the memoized
 * screen provider, which in turn pulls the view model, mappers and use cases. The repository,
 * notification mapper and screen are memoized per component instance, so both repository-backed
 * use cases share one repository.
 */
package app.di.components

import app.di.factories.CenterConstraint
import app.di.factories.ContextFactory
import app.di.factories.SelectedWeb3ViewModelFactory
import app.di.factories.Web3ViewModelFactory
import app.di.localized.CreateWalletNotificationToUiMapper
import app.di.localized.LocalizedResourcesFactory
import app.di.localized.LocalizedStringsFactory
import app.di.providers.NavigateBackUiMapper
import app.wallet.presentation.RepositoryFactory
import app.wallet.presentation.RepositoryFactory2
import app.wallet.usecase.CombinedFactory
import app.wallet.usecase.SecondCombinedFactory
import app.wallet.usecase2.SaveFlagUseCaseFactory
import createwallet.ViewModelFactory
import createwallet2.CreateWalletViewModel
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import repository.CreateWalletRepository

/**
 * Subcomponent of the create-wallet (seed phrase) flow.
 */
class CreateWalletComponent(componentImpl: ScopeComponent, module: CenterConstraint) {

    // Bound to its interface, as Dagger's @Binds does, with an unchecked cast.
    @Suppress("UNCHECKED_CAST")
    private val createWalletRepositoryProvider =
        DoubleCheck.provider(ViewModelFactory(componentImpl.enabl3ApiProvider)) as Provider<CreateWalletRepository>

    /**
     * One factory object feeds both RepositoryFactory and the view model factory directly, and it
     * isn't memoized here.
     */
    private val createWalletErrorMapperFactory = RepositoryFactory2(componentImpl.resourcesProvider)

    /**
     * Unscoped, but only read through the memoized screen provider below. Its arguments are
     * positional and must follow the factory constructor's order.
     */
    private val createWalletViewModelProvider: Provider<CreateWalletViewModel> = SelectedWeb3ViewModelFactory(
        module,
        SaveFlagUseCaseFactory(componentImpl.userRepositoryProvider, componentImpl.coroutineContextProvider),
        CombinedFactory(createWalletRepositoryProvider, componentImpl.coroutineContextProvider),
        SecondCombinedFactory(createWalletRepositoryProvider, componentImpl.coroutineContextProvider),
        RepositoryFactory(createWalletErrorMapperFactory),
        createWalletErrorMapperFactory,
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * Memoized, so one notification mapper serves the whole component.
     */
    private val notificationToUiMapperProvider: Provider<CreateWalletNotificationToUiMapper> =
        DoubleCheck.provider(ContextFactory(module, componentImpl.contextProvider))

    /**
     * The NavigateBackUiMapper lambda builds a fresh mapper on every call to that provider.
     */
    private val createWalletScreenProvider = DoubleCheck.provider(
        Web3ViewModelFactory(
            module,
            createWalletViewModelProvider,
            componentImpl.coroutineContextProvider,
            notificationToUiMapperProvider,
            LocalizedStringsFactory(componentImpl.resourcesProvider),
            LocalizedResourcesFactory(componentImpl.resourcesProvider),
            Provider { NavigateBackUiMapper() },
        )
    )

    /**
     * The first read builds the whole chain, and later reads return that same object.
     */
    internal val createWalletScreen
        get() = createWalletScreenProvider.get()
}

/** Builds the create-wallet subcomponent on this component. */
fun ScopeComponent.createWalletProvider(module: CenterConstraint): CreateWalletComponent {
    // Dagger's check throws NullPointerException on a null module before anything is built.
    Preconditions.checkNotNull(module)
    // Every call yields a fresh component with its own memoized providers, so separate calls share
    // no screen or repository.
    return CreateWalletComponent(componentImpl, module)
}
