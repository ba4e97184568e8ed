/*
 * Bundles what the all-redeem screen needs: its view model, a coroutine context provider and four
 * mapper properties.
 */
package redeem.ui

import app.client.MainNotificationToUiMapper
import app.di.providers.IdDestinationUiMapper
import app.resources.RedeemUiMapper
import app.resources.ResourceWrapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.AllRedeemScreenState
import redeem.paymentmethod.AllRedeemViewModel

/**
 * Only the view model, context provider, notification mapper and destination mapper are passed to
 * BaseComposeHolder; the loaded mapper and the error mapper, which is typed as a ResourceWrapper,
 * are only held as properties here.
 */
data class AllRedeemScreenDependencies(
    val viewModel: AllRedeemViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: RedeemUiMapper,
    val errorToUiMapper: ResourceWrapper,
    val notificationToUiMapper: MainNotificationToUiMapper,
    val destinationToUiMapper: IdDestinationUiMapper
) : BaseComposeHolder(
    viewModel,
    coroutineContextProvider,
    notificationToUiMapper,
    destinationToUiMapper
)
