/*
 * Bundles the mission-details screen's view model, coroutine context provider, and mappers for
 * loaded missions, errors and back navigation. BaseComposeHolder receives the destination mapper
 * by name, so no notification mapper is passed to it.
 */
package app.screen.dependencies

import app.di.providers.NavigateBackUiMapper
import app.mission.mapper.ErrorToUiMapperV2
import app.mission.mapper.MissionToUiMapper
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.BaseComposeHolder
import missions.presentation.MissionDetailsViewModel

data class MissionDetailsScreenDependencies(
    val viewModel: MissionDetailsViewModel,
    val coroutineContextProvider: CoroutineContextProvider,
    val loadedToUiMapper: MissionToUiMapper,
    val errorToUiMapper: ErrorToUiMapperV2,
    val destinationToUiMapper: NavigateBackUiMapper,
) : BaseComposeHolder(viewModel, coroutineContextProvider, destinationToUiMapper = destinationToUiMapper)
