/*
 * Assembles RedeemDetailsScreenDependencies for the redeem details screen. Most inputs arrive as
 * Providers and are used as given. The notification mapper arrives as a Dagger-internal provider
 * and is upcast into a field, and the redeem UI mapper is fixed to a shared holder instance. get()
 * resolves each input once and builds a new bundle.
 */
package app.di.factories

import app.di.providers.NavigateBackUiMapper
import app.redeem.mapper.PaymentBottomSheetContentMapper
import app.strings.RedeemUiMapper
import app.strings.StringsModule as RedeemUiMapperFactoryHolder
import app.strings.ResourceProvider
import app.strings.RewardDetailsNotificationMapper
import coroutines.CoroutineContextProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import redeem.paymentmethod.PaymentMethodViewModel
import redeem.ui.RedeemDetailsScreenDependencies

class RedeemViewModelFactory(
    val module: RedeemModule,
    val viewModelProvider: Provider<PaymentMethodViewModel>,
    val coroutineContextProvider: Provider<CoroutineContextProvider>,
    val paymentBottomSheetContentMapper: Provider<PaymentBottomSheetContentMapper>,
    val resourceProvider: Provider<ResourceProvider>,
    rewardDetailsNotificationMapper: dagger.internal.Provider<RewardDetailsNotificationMapper>,
    val navigateBackUiMapper: Provider<NavigateBackUiMapper>
) : Factory<RedeemDetailsScreenDependencies> {

    // Shared instance of the stateless mapper factory
    val redeemUiMapper: Provider<RedeemUiMapper> =
        RedeemUiMapperFactoryHolder.INSTANCE

    val rewardDetailsNotificationMapper: Provider<RewardDetailsNotificationMapper> =
        rewardDetailsNotificationMapper

    /**
     * This RedeemUiMapper comes from app.strings, a different type from the app.resources
     * RedeemUiMapper used by AllRedeemViewModelFactory, despite the same simple name.
     */
    override fun get(): RedeemDetailsScreenDependencies {
        return Preconditions.checkNotNullFromProvides(
            RedeemDetailsScreenDependencies(
                viewModelProvider.get(),
                coroutineContextProvider.get(),
                redeemUiMapper.get(),
                paymentBottomSheetContentMapper.get(),
                resourceProvider.get(),
                rewardDetailsNotificationMapper.get(),
                navigateBackUiMapper.get()
            )
        )
    }
}
