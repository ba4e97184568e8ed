/*
 * Builds the all-missions screen: a top bar over content chosen by the view model's state, which
 * is Loading, Error or Loaded. On screen entry the view model is invoked with the paging use case,
 * a paging launcher and an error handler, the inputs that produce those states. The last Loaded
 * state is kept so the paging list is drawn from it, and clicking a mission navigates to its
 * details by id.
 */
package missions.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.enabl3.android.enabl3androidsdk.R
import app.mission.destination.ViewMissionDetailsPresentationDestination
import app.screen.dependencies.AllMissionsScreenDependencies
import app.ui.widget.ErrorContentContainer
import app.ui.widget.LoadingContainer
import app.ui.widget.TopBar
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import missions.presentation.AllMissionsErrorHandler
import missions.presentation.PagingDataLauncher
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.AllMissionsScreenState

@Composable
fun AllMissionsScreenDependencies.AllMissionsScreen() {
    ViewModelObserver()

    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // Keeps the last loaded state so the paging list survives other states
    val uiDataState = remember { mutableStateOf<AllMissionsScreenState.Loaded?>(null) }
    // The write happens during composition and only for Loaded, so uiDataState stays null until
    // the first load arrives.
    if (state is AllMissionsScreenState.Loaded) {
        uiDataState.value = state as AllMissionsScreenState.Loaded
    }

    ScreenEnterObserver {
        viewModel(
            viewModel.getMissionsPagingDataFlowUseCase,
            PagingDataLauncher(viewModel),
            AllMissionsErrorHandler(viewModel),
        )
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            onBackClick = { viewModel.onBackAction() },
            title = stringResource(id = R.string.missions_all_missions)
        )

        when (state) {
            is AllMissionsScreenState.Loading -> {
                LoadingContainer(true)
            }
            is AllMissionsScreenState.Error -> {
                // The localized failure text is used when the error has no message.
                ErrorContentContainer.showErrorContent(
                    visible = true,
                    errorText = (state as AllMissionsScreenState.Error).error.message
                        ?: errorToUiMapper.resources.getString(R.string.failed_to_get_all_missions)
                )
            }
            is AllMissionsScreenState.Loaded -> {
                // uiDataState was just set from state above, so in this branch the let body runs
                // whenever state is Loaded.
                uiDataState.value?.let {
                    AllMissionsPaging(viewModel, loadedToUiMapper, it.pagingData) { missionId ->
                        viewModel.navigate(ViewMissionDetailsPresentationDestination(missionId))
                    }
                }
            }
            else -> {}
        }
    }
}
