/*
 * Maps the Back presentation destination to a BackUiDestination over navController and rejects
 * every other destination with UnhandledDestinationException.
 */
package app.di.providers

import androidx.navigation.NavHostController

import app.navigation3.BackUiDestination
import analytics.Analytics

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception.UnhandledDestinationException
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

class BackOnlyUiMapper(analytics: Analytics) : DestinationToUiMapper {
    override fun toUi(presentationDestination: PresentationDestination): UiDestination {
        // The rejected destination travels with the exception.
        return when (presentationDestination) {
            is PresentationDestination.Back -> BackUiDestination(navController)
            else -> throw UnhandledDestinationException(presentationDestination)
        }
    }

    /**
     * This field is read only in the Back branch, so set it before mapping Back, since reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
}
