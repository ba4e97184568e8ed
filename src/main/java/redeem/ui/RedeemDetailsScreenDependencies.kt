/*
 * Bundles what the redeem details screen needs: its payment method view model, a coroutine context
 * provider and five mapper properties. Its loadedToUiMapper is app.strings.RedeemUiMapper under a
 * local alias, not the app.resources class of the same name.
 */
package redeem.ui

import app.di.providers.NavigateBackUiMapper
import app.redeem.mapper.PaymentBottomSheetContentMapper
import app.strings.RedeemUiMapper as RedeemDetailsUiMapper
import app.strings.ResourceProvider
import app.strings.RewardDetailsNotificationMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import redeem.paymentmethod.PaymentMethodViewModel

/**
 * Four of the seven properties are passed to BaseComposeHolder; both loaded mappers and the error
 * mapper are only held here.
 */
data class RedeemDetailsScreenDependencies(
    val viewModel: PaymentMethodViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: RedeemDetailsUiMapper,
    val redeemLoadedToUiMapper: PaymentBottomSheetContentMapper,
    val errorToUiMapper: ResourceProvider,
    val notificationToUiMapper: RewardDetailsNotificationMapper,
    val destinationToUiMapper: NavigateBackUiMapper
) : BaseComposeHolder(
    viewModel,
    coroutineContextProvider,
    notificationToUiMapper,
    destinationToUiMapper
)
