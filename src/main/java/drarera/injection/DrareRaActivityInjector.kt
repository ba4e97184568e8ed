/*
 * Builds DrareRaActivity's dependency graph by hand and assigns the resulting DrareRaViewModel to
 * the activity. The chain runs from the activity to ComponentActivity, then the SDK, the data
 * source and the repository, which also takes the API from the transfer module providers. Each
 * link is wrapped in DoubleCheck, so it is made at most once per inject call. All three use cases
 * share one repository and one coroutine context.
 */
package drarera.injection

import app.di.factories.CoroutineContextProviderFactory
import app.di.factories.TransferModule
import app.di.factories.TransferModuleFirstProvider
import app.di.factories.ApiServiceFactory as TransferModuleSecondProvider
import app.drarera.usecase.GetMoonPropertiesUseCase
import app.drarera.usecase.GetMoonSignatureUseCase
import app.drarera.usecase.ShowDrareRaUseCase
import app.drarera.DrareRaViewModel
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutorFactory
import io.enabl3.android.enabl3androidsdk.drarera.DrareRaActivity

/**
 * Hand-built injection for DrareRaActivity; it wires a fresh graph on every inject call.
 */
abstract class DrareRaActivityInjector {
    companion object {
        @JvmStatic
        fun inject(activity: DrareRaActivity) {
            val boundActivity = Preconditions.checkNotNull(activity)
            // Fails fast on a null activity. checkBuilderRequirement throws with the class name if
            // the bound instance is missing.
            Preconditions.checkBuilderRequirement(boundActivity, DrareRaActivity::class.java)

            val drareRaModule = ActivityItemClickHandler()
            val transferModule = TransferModule()
            val transferFirstProvider = DoubleCheck.provider(TransferModuleFirstProvider(transferModule))
            val enabl3ApiProvider = DoubleCheck.provider(TransferModuleSecondProvider(transferModule, transferFirstProvider))

            val activityFactory = InstanceFactory.create(boundActivity)
            val componentActivityProvider = DoubleCheck.provider(DrareRaActivityFactory(drareRaModule, activityFactory))
            val drareRaSdkProvider = DoubleCheck.provider(DrareRaSdkFactory(drareRaModule, componentActivityProvider))
            val drareRaDataSourceProvider = DoubleCheck.provider(DrareRaDataSourceFactory(drareRaModule, drareRaSdkProvider))
            // DoubleCheck memoizes, so the three get calls below return one repository, and the
            // SDK and data source are built only once.
            val drareRaRepositoryProvider = DoubleCheck.provider(
                DrareRaRepositoryFactory(drareRaModule, enabl3ApiProvider, drareRaDataSourceProvider)
            )
            val coroutineContextProvider = DoubleCheck.provider(CoroutineContextProviderFactory.INSTANCE)
            // Every get on these two memoized providers returns the instance made by the first
            // call.
            val useCaseExecutorProvider = DoubleCheck.provider(UseCaseExecutorFactory.INSTANCE)

            activity.drareRaViewModel = DrareRaViewModel(
                ShowDrareRaUseCase(
                    drareRaRepositoryProvider.get(),
                    GetMoonPropertiesUseCase(
                        drareRaRepositoryProvider.get(),
                        coroutineContextProvider.get()
                    ),
                    GetMoonSignatureUseCase(drareRaRepositoryProvider.get(), coroutineContextProvider.get()),
                    coroutineContextProvider.get()
                ), useCaseExecutorProvider.get()
            )
        }

    }
}
