/*
 * Maps Back to a BackUiDestination over navController and throws UnhandledDestinationException for
 * anything else; unlike the other mappers here, it takes no analytics.
 */
package app.di.providers

import androidx.navigation.NavHostController

import app.navigation3.BackUiDestination

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception.UnhandledDestinationException
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

class NavigateBackUiMapper : DestinationToUiMapper {
    override fun toUi(presentationDestination: PresentationDestination): UiDestination {
        return when (presentationDestination) {
            is PresentationDestination.Back -> BackUiDestination(navController)
            else -> throw UnhandledDestinationException(presentationDestination)
        }
    }
    /**
     * This must be assigned before toUi receives Back, or the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
}
