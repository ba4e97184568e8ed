/*
 * Both destinations this mapper accepts are built on the navController field, so the caller must
 * assign that field before the first toUi call. The analytics given at construction goes only to
 * CongratsUiDestination. It matches ToggleIndexDestination exactly as MainDestinationUiMapper
 * does.
 */
package app.di.providers

import androidx.navigation.NavHostController

import app.navigation.destination.ToggleIndexDestination
import app.navigation3.BackUiDestination
import app.navigation3.CongratsUiDestination
import analytics.Analytics

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception.UnhandledDestinationException
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

/**
 * Turns ToggleIndexDestination into CongratsUiDestination, passing its flag and index through
 * unchanged; Back pops. Every other destination throws UnhandledDestinationException.
 */
class PairDestinationUiMapper(private val analytics: Analytics) : DestinationToUiMapper {
    override fun toUi(presentationDestination: PresentationDestination): UiDestination {
        // A ToggleIndexDestination with enabled = true yields isInvitee = true, and its index
        // becomes inviteReward as it is.
        return when(presentationDestination){
            is ToggleIndexDestination -> CongratsUiDestination(
                analytics = analytics,
                navHostController = navController,
                isInvitee = presentationDestination.enabled,
                inviteReward = presentationDestination.index
            )
            is PresentationDestination.Back -> BackUiDestination(navController)

            else -> throw UnhandledDestinationException(presentationDestination)
        }
    }

    /**
     * Each call reads this field's current value, so a later reassignment affects only
     * destinations mapped afterwards.
     */
    lateinit var navController: NavHostController
}
