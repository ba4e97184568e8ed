/*
 * Maps ViewMissionDetailsPresentationDestination to a MissionDetailsUiDestination carrying its
 * missionId, and Back to BackUiDestination, while other destinations throw
 * UnhandledDestinationException. Both results take the navController field, which must be assigned
 * before toUi runs.
 */
package app.di.providers

import androidx.navigation.NavHostController

import app.mission.destination.ViewMissionDetailsPresentationDestination
import app.navigation3.BackUiDestination
import app.navigation3.MissionDetailsUiDestination
import analytics.Analytics

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception.UnhandledDestinationException
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

class TextDestinationUiMapper(private val analytics: Analytics) : DestinationToUiMapper {
    override fun toUi(presentationDestination: PresentationDestination): UiDestination {
        // missionId is passed through unchanged as the first positional argument, which is the
        // same mapping MainDestinationUiMapper applies to this type.
        return when(presentationDestination){
            is ViewMissionDetailsPresentationDestination -> MissionDetailsUiDestination(
                presentationDestination.missionId,
                analytics = analytics,
                navHostController = navController
            )

            is PresentationDestination.Back -> BackUiDestination(navController)

            else -> throw UnhandledDestinationException(presentationDestination)
        }
    }

    /**
     * Reading this field unset throws UninitializedPropertyAccessException, but an unhandled
     * destination throws before the field is read.
     */
    lateinit var navController: NavHostController
}
