/*
 * Maps Enabl3Destination, an alias of navigation.SdkDestination, to
 * MainUiDestinationCleanBackStack, and Back to BackUiDestination, throwing
 * UnhandledDestinationException for anything else. Both results use the navController field, so it
 * must be assigned before toUi is called with either.
 */
package app.di.providers

import androidx.navigation.NavHostController

import navigation.SdkDestination as Enabl3Destination
import app.navigation3.BackUiDestination
import app.navigation3.MainUiDestinationCleanBackStack
import analytics.Analytics

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception.UnhandledDestinationException
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

class SingleDestinationUiMapper(private val analytics: Analytics): DestinationToUiMapper {
    override fun toUi(presentationDestination: PresentationDestination): UiDestination {
        // Arguments reach MainUiDestinationCleanBackStack by position, analytics first and the
        // controller second, so keep that order if its constructor changes.
        return when(presentationDestination){
            is Enabl3Destination -> MainUiDestinationCleanBackStack(analytics, navController)
            is PresentationDestination.Back -> BackUiDestination(navController)
            else -> throw UnhandledDestinationException(presentationDestination)
        }
    }

    lateinit var navController: NavHostController


}
