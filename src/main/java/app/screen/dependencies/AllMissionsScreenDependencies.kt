/*
 * Bundles everything the all-missions screen needs: its view model, a coroutine context provider,
 * and mappers for loaded missions, errors, notifications and destinations. The view model, the
 * context provider, and the notification and destination mappers are also passed positionally to
 * BaseComposeHolder.
 */
package app.screen.dependencies

import app.client.MainNotificationToUiMapper
import app.di.providers.TextDestinationUiMapper
import app.mission.mapper.ErrorToUiMapper
import app.mission.mapper.MissionToUiMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import missions.presentation.AllMissionsViewModel

data class AllMissionsScreenDependencies(
    val viewModel: AllMissionsViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: MissionToUiMapper,
    val errorToUiMapper: ErrorToUiMapper,
    val notificationToUiMapper: MainNotificationToUiMapper,
    val destinationToUiMapper: TextDestinationUiMapper
) : BaseComposeHolder(viewModel, coroutineContextProvider, notificationToUiMapper, destinationToUiMapper)
