/*
 * Builds the main screen, and the hold-to-earn and transactions tabs it contains, from a
 * ScopeComponent's shared providers. Repositories are memoized per component. Use case factories
 * built from them are created once as fields and handed to several view model factories, so main
 * data, refresh and hold logic draw on the same providers. Only mainScreenDependenciesProvider is
 * public and memoized. Its first get() triggers the view model graph, while the hold and
 * transactions dependencies are passed in as providers and built each time they are asked for.
 */
package app.di.components

import app.client.ClientFactory
import app.di.config.CompositeConfigFactory
import app.di.config.ContextConfigFactory
import app.di.config.ResourceConfigFactory
import app.di.config.ResourceStateFactory
import app.di.destination.WrappedDestinationFactory
import app.di.factories.AnalyticsFactory
import app.di.factories.ContextWrapperFactory
import app.di.factories.MainScreenContentLayout
import app.di.factories.MainViewModelFactory
import app.di.factories.ResourcesWrapperFactory
import app.di.factories.ScreenFoundElements
import app.di.repository.RepositoryFactory as TorriVikRepositoryFactory
import app.domain.factories.ThirdPairFactory
import app.flow.mapping.MappedFlowFactory
import app.flow.mapping2.MissionsPresenterFactory
import app.hold.HoldingRepositoryFactory
import app.hold.viewmodel.UseCaseFactory
import app.hold2.CalculateShareOfThePoolUseCaseFactory
import app.hold2.GetHoldingProgramsUseCaseFactory
import app.hold2.GetActiveHoldingsUseCaseFactory
import app.hold2.PutTokensOnHoldUseCaseFactory
import app.hold2.GetMainFreezeScreenDataUseCaseFactory
import app.holder.WrappingFactory
import app.mainscreen.RefreshMainScreenDataUseCaseFactory
import app.mainscreen.SecondaryViewModelFactory
import app.mainscreen.GetMainScreenDataUseCaseFactory
import app.mainscreen2.ScreenModelFactory
import app.mapping.altpayload.AltWrapperFactory
import app.mission.mapper.MissionProgressToUiMapper
import app.mission.mapper.MissionToUiMapperFactory
import app.paging.TransactionsViewModelFactory
import app.redeem2.FetchRewardsUseCaseFactory
import app.redeem2.SaveRewardsUseCaseFactory
import app.referral.usecase.HandlerFactory
import app.repository.ProviderFactory
import app.repository.RepositoryFactory
import app.state.DatabaseFactory
import app.state.DimensionFactory
import app.state.StringResourceFactory
import app.store.StoreFactory
import app.transaction.view.TransactionsScreenDependencies
import app.wallet.usecase2.DisabledFlagUseCaseFactory
import app.wallet.usecase2.FirstSettingUseCaseFactory
import app.wallet.usecase2.FirstWalletValueUseCaseFactory
import app.wallet.usecase2.HasWalletUseCaseFactory
import app.wallet.usecase2.GetUserFeaturesUseCaseFactory
import app.wallet.usecase2.RefreshUserUseCaseFactory
import app.wallet.usecase2.SaveFeaturesUseCaseFactory
import app.wallet.usecase2.SetWeb3SelectedUseCaseFactory
import account.BalanceAmountFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import io.enabl3.android.enabl3androidsdk.datasource.paging.MissionsPagingSource_Factory
import ui.hold.HoldScreenDependencies
import app.di.config.HoldErrorStringMapper
import app.di.config.HoldNotificationToUiMapper
import app.di.config.HoldScreenStateMapper
import app.hold.viewmodel.HoldViewModel
import app.paging.TransactionsViewModel
import app.state.ResourceProvider

/**
 * Subcomponent of the main screen, with the hold-to-earn and activity tabs it nests.
 */
class MainScreenComponent(componentImpl: ScopeComponent, module: MainScreenContentLayout) : MainScreenRouteHolder {

    /**
     * One instance is shared by the destination, context and resources wrappers below, so all
     * three see the same object.
     */
    private val screenFoundElements = ScreenFoundElements()

    /**
     * Local aliases of the scope's providers; the factories receive the same provider objects, not
     * copies.
     */
    private val userRepositoryProvider = componentImpl.userRepositoryProvider

    private val coroutineContextProvider = componentImpl.coroutineContextProvider

    /**
     * Memoized missions repository built from the API, a paging source factory over the same API,
     * AltWrapperFactory and the mission DAO.
     */
    private val missionRepositoryProvider = DoubleCheck.provider(
        MissionsPresenterFactory(
            componentImpl.enabl3ApiProvider,
            MissionsPagingSource_Factory(componentImpl.enabl3ApiProvider),
            AltWrapperFactory(),
            componentImpl.missionDaoProvider,
        )
    )

    /**
     * Taken from the scope; FeatureProvider uses the same property for the rewards screen.
     */
    private val redeemRepositoryProvider = componentImpl.redeemRepositoryProvider

    /**
     * Memoized, so program lookup, active holdings and putting tokens on hold all talk to one
     * holding repository.
     */
    private val holdingRepositoryProvider = DoubleCheck.provider(HoldingRepositoryFactory(componentImpl.enabl3ApiProvider))

    /**
     * Memoized; StoreFactory in the main screen data use case is its consumer here.
     */
    private val torriVikRepositoryProvider = DoubleCheck.provider(TorriVikRepositoryFactory(componentImpl.enabl3ApiProvider))

    /**
     * Memoized; read by ProviderFactory in the transactions view model.
     */
    private val transactionsRepositoryProvider = DoubleCheck.provider(MappedFlowFactory(componentImpl.enabl3ApiProvider))

    /**
     * The lambda defers to the memoized provider on each call, so the use case gets the one
     * missions repository. This factory is shared by the main data and refresh use cases.
     */
    private val getMissionsUseCaseProvider = ThirdPairFactory({ missionRepositoryProvider.get() }, coroutineContextProvider)

    /**
     * Fetch and save are each passed to both GetMainScreenDataUseCaseFactory and
     * RefreshMainScreenDataUseCaseFactory.
     */
    private val fetchRewardsUseCaseProvider = FetchRewardsUseCaseFactory(redeemRepositoryProvider, coroutineContextProvider)

    private val saveRewardsUseCaseProvider = SaveRewardsUseCaseFactory(redeemRepositoryProvider, coroutineContextProvider)

    /**
     * Also shared by the main data and refresh factories.
     */
    private val refreshUserUseCaseProvider = RefreshUserUseCaseFactory(userRepositoryProvider, coroutineContextProvider)

    /**
     * The programs and active holdings factories serve both the main screen data and the hold
     * screen data.
     */
    private val getHoldingProgramsUseCaseProvider = GetHoldingProgramsUseCaseFactory({ holdingRepositoryProvider.get() }, coroutineContextProvider)

    private val getActiveHoldingsUseCaseProvider = GetActiveHoldingsUseCaseFactory({ holdingRepositoryProvider.get() }, coroutineContextProvider)

    /**
     * Shared by main screen data and hold screen data.
     */
    private val firstWalletValueUseCaseProvider = FirstWalletValueUseCaseFactory(userRepositoryProvider, coroutineContextProvider)

    /**
     * Not memoized; it is read through the memoized main dependencies provider. Arguments are
     * positional, so their order must match ScreenModelFactory's constructor.
     */
    private val mainScreenViewModelProvider = ScreenModelFactory(
        SetWeb3SelectedUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
        HasWalletUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
        GetMainScreenDataUseCaseFactory(
            userRepositoryProvider,
            GetUserFeaturesUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
            DisabledFlagUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
            refreshUserUseCaseProvider,
            SecondaryViewModelFactory(userRepositoryProvider, coroutineContextProvider),
            getMissionsUseCaseProvider,
            fetchRewardsUseCaseProvider,
            saveRewardsUseCaseProvider,
            getHoldingProgramsUseCaseProvider,
            getActiveHoldingsUseCaseProvider,
            firstWalletValueUseCaseProvider,
            componentImpl.useCaseExecutorProvider,
            SaveFeaturesUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
            HandlerFactory(userRepositoryProvider, coroutineContextProvider),
            StoreFactory(torriVikRepositoryProvider, coroutineContextProvider),
            coroutineContextProvider,
        ),
        RefreshMainScreenDataUseCaseFactory(
            getMissionsUseCaseProvider,
            fetchRewardsUseCaseProvider,
            saveRewardsUseCaseProvider,
            refreshUserUseCaseProvider,
            componentImpl.useCaseExecutorProvider,
            coroutineContextProvider,
        ),
        WrappingFactory(),
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * Not memoized. The hold, transactions and main dependencies each call it, so whether they get
     * one mapper or several depends on AnalyticsFactory.
     */
    private val mainDestinationUiMapperProvider = AnalyticsFactory(screenFoundElements, componentImpl.analyticsProvider)

    /**
     * BalanceAmountFactory supplies the balance use case for the hold tab data, and putting tokens
     * on hold uses the shared holding repository.
     */
    private val holdViewModelProvider = UseCaseFactory(
        GetMainFreezeScreenDataUseCaseFactory(
            BalanceAmountFactory(userRepositoryProvider, coroutineContextProvider),
            FirstSettingUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
            getHoldingProgramsUseCaseProvider,
            getActiveHoldingsUseCaseProvider,
            componentImpl.useCaseExecutorProvider,
            firstWalletValueUseCaseProvider,
            coroutineContextProvider,
        ),
        CalculateShareOfThePoolUseCaseFactory(coroutineContextProvider),
        WrappedDestinationFactory(),
        PutTokensOnHoldUseCaseFactory({ holdingRepositoryProvider.get() }, coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * The composite mapper gets the resources provider plus a ResourceStateFactory built on the
     * same provider.
     */
    private val holdScreenStateMapperProvider =
        CompositeConfigFactory(componentImpl.resourcesProvider, ResourceStateFactory(componentImpl.resourcesProvider))

    private val holdNotificationToUiMapperProvider = ContextConfigFactory(componentImpl.contextProvider)

    private val holdErrorStringMapperProvider = ResourceConfigFactory(componentImpl.resourcesProvider)

    /**
     * A plain lambda, not memoized: each get() builds a new HoldScreenDependencies and calls get()
     * on every argument provider again.
     */
    private val holdScreenDependenciesProvider: Provider<HoldScreenDependencies> = Provider {
        // The casts are checked only at get() time. A wrong type throws ClassCastException when
        // the hold tab dependencies are built, not when the component is created.
        HoldScreenDependencies(
            holdViewModelProvider.get() as HoldViewModel,
            coroutineContextProvider.get(),
            holdScreenStateMapperProvider.get() as HoldScreenStateMapper,
            holdNotificationToUiMapperProvider.get() as HoldNotificationToUiMapper,
            holdErrorStringMapperProvider.get() as HoldErrorStringMapper,
            mainDestinationUiMapperProvider.get(),
        )
    }

    /**
     * Transactions view model built from factories over the user repository and the memoized
     * transactions repository.
     */
    private val transactionsViewModelProvider = TransactionsViewModelFactory(
        RepositoryFactory(userRepositoryProvider, coroutineContextProvider),
        ProviderFactory(transactionsRepositoryProvider, coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    private val transactionsResourceProvider = DimensionFactory(componentImpl.resourcesProvider)

    private val transactionsNotificationMapperProvider = DatabaseFactory(componentImpl.contextProvider)

    private val transactionsErrorTextMapperProvider = StringResourceFactory(componentImpl.resourcesProvider)

    /**
     * Same unmemoized pattern as the hold dependencies: each get() makes a new object with fresh
     * argument values.
     */
    private val transactionsScreenDependenciesProvider: Provider<TransactionsScreenDependencies> = Provider {
        // Only the view model and resource provider results are cast; the notification and error
        // text mappers are passed as their factories return them.
        TransactionsScreenDependencies(
            transactionsViewModelProvider.get() as TransactionsViewModel,
            coroutineContextProvider.get(),
            transactionsResourceProvider.get() as ResourceProvider,
            transactionsNotificationMapperProvider.get(),
            transactionsErrorTextMapperProvider.get(),
            mainDestinationUiMapperProvider.get(),
        )
    }

    /**
     * Memoized, so the first get() builds the main screen dependencies once per component. The
     * hold and transactions dependency providers are passed as providers, leaving
     * MainViewModelFactory to decide when to build them.
     */
    val mainScreenDependenciesProvider = DoubleCheck.provider(
        MainViewModelFactory(
            module,
            mainScreenViewModelProvider,
            coroutineContextProvider,
            ClientFactory(MissionToUiMapperFactory(componentImpl.resourcesProvider, Provider { MissionProgressToUiMapper() })),
            ContextWrapperFactory(screenFoundElements, componentImpl.contextProvider),
            ResourcesWrapperFactory(screenFoundElements, componentImpl.resourcesProvider),
            mainDestinationUiMapperProvider,
            holdScreenDependenciesProvider,
            transactionsScreenDependenciesProvider,
        )
    )
}
