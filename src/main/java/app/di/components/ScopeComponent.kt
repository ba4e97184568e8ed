package app.di.components

import analytics.Analytics
import android.content.Context
import android.content.res.Resources
import app.analytics.ScreenTrackerImpl
import app.di.factories.ActivityContextFactory
import app.di.factories.ApiServiceFactory
import app.di.factories.AppModule
import app.di.factories.DataStoreFactory
import app.di.factories.ExecutorModule
import app.di.factories.FeeModule
import app.di.factories.FirstDaoFactory
import app.di.factories.NetworkModule
import app.di.factories.SdkDatabaseFactory
import app.di.factories.SecondDaoFactory
import app.di.factories.TransferModule
import app.di.factories.WalletModule
import app.di.factories._NetworkModule
import app.network.Enabl3Api
import app.preferences2.PreferencesRepository
import app.domain.UserRepository
import app.user.UserRepositoryImpl
import coroutines.CoroutineContextProvider
import coroutines.CoroutineDispatchers
import dagger.internal.DoubleCheck
import data.redeem.RedeemRepository
import data.redeem.mapper.RedeemMapper
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.datasource.db.SdkDataBase
import mappers.UserInfoMapper
import mission.data.MissionDao
import mission.data.RewardDao
import retrofit2.Retrofit

/**
 * The SDK's component: one per [MainSDKActivity], built by ActivityInjector. It holds the
 * activity-wide bindings; each screen's subcomponent or holder takes it as componentImpl (or
 * getScope()) and builds its own bindings on top. Bindings wrapped in DoubleCheck are shared for
 * the component's lifetime; the others are built on every get().
 */
class ScopeComponent(
    val walletModule: WalletModule,
    val feeModule: FeeModule,
    val networkModule: NetworkModule,
    val transferModule: TransferModule,
    val executorModule: ExecutorModule,
    activity: MainSDKActivity,
) {
    // Modules with no state that the caller does not pass are created here, as Dagger does.
    val appModule: AppModule = AppModule()

    /**
     * Created here rather than passed in; DataStoreFactory only carries it.
     */
    val _networkModule: _NetworkModule = _NetworkModule()

    /** This component, handed to subcomponents. */
    val componentImpl: ScopeComponent
        get() = this

    /**
     * The activity itself. The context and resources below are read through it on every get().
     */
    val activityProvider: Factory<MainSDKActivity> = InstanceFactory.create(activity)

    val contextProvider: Provider<Context> = ActivityContextFactory(appModule, activityProvider)

    /**
     * Unscoped, so resources are read from the context again on each get().
     */
    val resourcesProvider: Provider<Resources> = Provider { contextProvider.get().resources }

    /**
     * Scoped: one database per component. Both DAO factories read it, so their DAOs come from the
     * same database.
     */
    val sdkDataBaseProvider: Provider<SdkDataBase> =
        DoubleCheck.provider(SdkDatabaseFactory(appModule, contextProvider))

    /**
     * Unscoped: each get() asks the shared database for the DAO again.
     */
    val missionDaoProvider: Provider<MissionDao> = FirstDaoFactory(appModule, sdkDataBaseProvider)

    val rewardDaoProvider: Provider<RewardDao> = SecondDaoFactory(appModule, sdkDataBaseProvider)

    /**
     * Scoped: UserRepository and the SolleTix config receive this same preferences instance.
     */
    val preferencesRepositoryProvider: Provider<PreferencesRepository> =
        DoubleCheck.provider(DataStoreFactory(_networkModule, contextProvider))

    /**
     * createRetrofit is called on the TransferModule type, not on the transferModule instance.
     * Scoping means it runs once per component.
     */
    val retrofitProvider: Provider<Retrofit> = DoubleCheck.provider(Provider { TransferModule.createRetrofit() })

    /**
     * Scoped: every repository here and in the subcomponents calls through one API service.
     */
    val enabl3ApiProvider: Provider<Enabl3Api> =
        DoubleCheck.provider(ApiServiceFactory(transferModule, retrofitProvider))

    /**
     * Always the same dispatchers object, so no DoubleCheck is needed.
     */
    val coroutineContextProvider: Provider<CoroutineContextProvider> =
        InstanceFactory.create(CoroutineDispatchers.INSTANCE)

    /**
     * Scoped: all screens' view models share one executor.
     */
    val useCaseExecutorProvider: Provider<UseCaseExecutor> = DoubleCheck.provider(Provider { UseCaseExecutor() })

    val analyticsProvider: Provider<Analytics> = DoubleCheck.provider(Provider { ScreenTrackerImpl() })

    /**
     * Built on the first get() only. That first call also builds the API service, Retrofit and the
     * preferences store if they do not exist yet.
     */
    val userRepositoryProvider: Provider<UserRepository> = DoubleCheck.provider(Provider<UserRepository> {
        UserRepositoryImpl(enabl3ApiProvider.get(), preferencesRepositoryProvider.get(), UserInfoMapper())
    })

    /** One stateless redeem repository for every screen that reads rewards. */
    internal val redeemRepositoryProvider: Provider<RedeemRepository> = DoubleCheck.provider(Provider {
        RedeemRepository(enabl3ApiProvider.get(), rewardDaoProvider.get(), RedeemMapper())
    })

    /** The same component, as the "Provider" holders take it. */
    fun getScope(): ScopeComponent = this
}
