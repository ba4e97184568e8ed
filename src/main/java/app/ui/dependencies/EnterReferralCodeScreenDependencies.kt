/*
 * Bundles what the enter-referral-code screen needs. It passes the view model, coroutine context
 * provider, notification mapper and destination mapper to BaseComposeHolder.
 */
package app.ui.dependencies

import app.di.providers.PairDestinationUiMapper
import app.referral.presentation.ReferralCodeViewModel
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import ui.referral.EnterReferralCodeNotificationToUiMapper
import ui.referral.ReferralResources

/**
 * errorToUiMapper is typed as ReferralResources and is kept only here, not given to the base
 * class; as a data class, equality compares all five fields.
 */
data class EnterReferralCodeScreenDependencies (
    val viewModel: ReferralCodeViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val errorToUiMapper: ReferralResources,
    val notificationToUiMapper: EnterReferralCodeNotificationToUiMapper,
    val destinationToUiMapper: PairDestinationUiMapper,
): BaseComposeHolder(viewModel, coroutineContextProvider, notificationToUiMapper, destinationToUiMapper)
