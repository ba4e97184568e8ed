/*
 * Builds the all-redeem screen's dependency bundle from injected providers. Each constructor
 * argument is kept as a Provider field, and get() calls each provider once, in the order of the
 * AllRedeemScreenDependencies parameters. The redeem UI mapper is the exception: it is read from a
 * shared holder object rather than injected, so it cannot be swapped through the constructor.
 */
package app.di.factories

import app.client.MainNotificationToUiMapper
import app.client.ContextFactory as MainNotificationToUiMapperFactory
import app.di.providers.IdDestinationUiMapper
import providers.IdDestinationUiMapperFactory
import app.resources.RedeemUiMapper
import app.resources.ResourcesModule as RedeemUiMapperFactoryHolder
import app.resources.ResourceWrapper
import app.resources.ResourcesFactory as ResourceWrapperFactory
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import redeem.paymentmethod.AllRedeemViewModel
import redeem.ui.AllRedeemScreenDependencies

class AllRedeemViewModelFactory(
    val module: FeaturePresenter,
    allRedeemViewModelProvider: dagger.internal.Provider<AllRedeemViewModel>,
    val coroutineContextProvider: Provider<CoroutineContextProvider>,
    resourceWrapper: ResourceWrapperFactory,
    notificationToUiMapper: MainNotificationToUiMapperFactory,
    destinationToUiMapper: IdDestinationUiMapperFactory
) : Factory<AllRedeemScreenDependencies> {

    /**
     * Upcasts the Dagger-internal provider to javax.inject.Provider; no instance is created here.
     */
    val allRedeemViewModelProvider: Provider<AllRedeemViewModel> = allRedeemViewModelProvider

    // Shared instance of the stateless mapper factory
    val redeemUiMapper: Provider<RedeemUiMapper> =
        RedeemUiMapperFactoryHolder.INSTANCE

    val resourceWrapper: Provider<ResourceWrapper> = resourceWrapper

    val notificationToUiMapper: Provider<MainNotificationToUiMapper> = notificationToUiMapper

    val destinationToUiMapper: Provider<IdDestinationUiMapper> = destinationToUiMapper

    override fun get(): AllRedeemScreenDependencies {
        // A new bundle is built on every call. Which child objects are shared between bundles
        // depends on how each provider is bound.
        return Preconditions.checkNotNullFromProvides(
            AllRedeemScreenDependencies(
                allRedeemViewModelProvider.get(),
                coroutineContextProvider.get(),
                redeemUiMapper.get(),
                resourceWrapper.get(),
                notificationToUiMapper.get(),
                destinationToUiMapper.get()
            )
        )
    }
}
