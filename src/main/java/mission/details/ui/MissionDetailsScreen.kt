/*
 * Renders the details screen for one mission from the view model's state, which is collected with
 * lifecycle awareness. Each composition that sees a Loaded state copies it, and the mission name,
 * into remembered holders that feed both the top bar progress content and the body. The body
 * switches on the current state: a loader for Loading, a fixed error message for Error, and the
 * mapped mission details for Loaded. Any other state draws nothing below the top bar.
 */
package mission.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.screen.dependencies.MissionDetailsScreenDependencies
import app.ui.widget.LoadingContainer
import app.ui.widget.TopBar
import app.ui.widget.ErrorContentContainer.showErrorContent
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.missions.presentation.model.MissionDetailsScreenState
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel

@Composable
fun MissionDetailsScreenDependencies.MissionDetailsScreen(missionId: String) {
    ViewModelObserver()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // emissions made while the screen is stopped are seen only after it resumes.
    val screenState: State<MissionDetailsScreenState> = viewModel.viewState.collectAsStateWithLifecycle()

    // Holds the most recent Loaded state and is never reset, so it outlives later Loading or Error
    // states.
    val loadedState: MutableState<MissionDetailsScreenState.Loaded?> =
        remember { mutableStateOf(null as MissionDetailsScreenState.Loaded?) }
    // Starts empty, so the top bar has a blank title until the first Loaded state; after that it
    // keeps the last mission name even while the state is Loading or Error.
    val title: MutableState<String> = remember { mutableStateOf("") }

    val value = screenState.value
    if (value is MissionDetailsScreenState.Loaded) {
        loadedState.value = value as MissionDetailsScreenState.Loaded?
        title.value = (value as MissionDetailsScreenState.Loaded).mission.name
    }

    ScreenEnterObserver(LaunchMissionLambda(this, missionId))

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = title.value,
            onBackClick = BackActionLambda(this@MissionDetailsScreen),
            content = {
                if (screenState.value is MissionDetailsScreenState.Loaded) {
                    val loaded: MissionDetailsScreenState.Loaded? = loadedState.value
                    if (loaded != null) {
                        // The mission is mapped here and again in the Loaded branch below, so it
                        // is mapped twice per composition.
                        val model: MissionUiModel = loadedToUiMapper.toUiModel(
                            (loaded as MissionDetailsScreenState.Loaded).mission
                        )
                        MissionProgressTopBarContent(
                            model.renewable,
                            model.totalProgressString,
                            model.timeLeft,
                            model.totalProgressPercent.toFloat()
                        )
                    }
                }
            }
        )


        when (value) {
            is MissionDetailsScreenState.Loading -> {
                LoadingContainer(true)
            }

            is MissionDetailsScreenState.Error -> {
                showErrorContent(
                    visible = true,
                    errorText = errorToUiMapper.resources.getString(AppResources.string.failed_to_get_mission_details)
                )
            }


            is MissionDetailsScreenState.Loaded -> {
                loadedState.value?.let {

                    MissionDetailsContainer(
                        loadedToUiMapper.toUiModel(it.mission)
                    )
                }
            }

            else -> {}
        }

    }
}
