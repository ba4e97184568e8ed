/*
 * Bundles what the invite-friend screen needs. It passes the view model, coroutine context
 * provider, notification mapper and back-navigation mapper to BaseComposeHolder.
 */
package app.ui.dependencies

import app.di.providers.NavigateBackUiMapper
import app.referral.presentation.InviteFriendViewModel
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import ui.referral.InviteFriendNotificationToUiMapper
import ui.referral.InviteFriendResources
import ui.referral.InviteFriendUiMapper

/**
 * loadedToUiMapper and errorToUiMapper are held only by this class and are not passed to the base;
 * equality and copy cover all six fields.
 */
data class InviteFriendScreenDependencies (
    val viewModel: InviteFriendViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: InviteFriendUiMapper,
    val errorToUiMapper: InviteFriendResources,
    val notificationToUiMapper: InviteFriendNotificationToUiMapper,
    val destinationToUiMapper: NavigateBackUiMapper
    ): BaseComposeHolder(
    viewModel,
    coroutineContextProvider,
    notificationToUiMapper,
    destinationToUiMapper)
