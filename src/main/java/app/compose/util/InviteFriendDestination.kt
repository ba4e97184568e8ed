/*
 * Composes the invite-friend screen for a navigation route. The provider and its screen object
 * survive recompositions via remember; each pass then hands the screen's mappers the shared scope,
 * snackbar state and nav controller before composing the screen.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.inviteFriendProvider
import app.di.factories.EnterReferralCodePresenter as InviteFriendFactory
import navhost.AppNavHostDependencies
import app.ui.dependencies.InviteFriendScreenDependencies as ComposableInviteFriendScreen
import referral.invite.ui.InviteFriendScreen
import timber.log.Timber
import ui.referral.InviteFriendNotificationToUiMapper

class InviteFriendDestination(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) {
    /**
     * Both parameters are ignored; nothing is read from the back stack entry.
     */
    @Composable
    fun composable(
        @Suppress("UNUSED_PARAMETER") animatedContentScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") it: NavBackStackEntry) {

        val inviteFriendProvider = remember {
            dependencies.libraryComponent.inviteFriendProvider(
                InviteFriendFactory()
            )
        }

        val inviteFriendScreen: ComposableInviteFriendScreen = remember {
            inviteFriendProvider.inviteFriendScreen
        }

        (inviteFriendScreen.notificationToUiMapper as InviteFriendNotificationToUiMapper).apply {
            // Runs each recomposition; the cast throws ClassCastException for a mapper of another
            // type.
            Timber.tag("InviteFriendNotificationToUiMapper").d("setScopeAndState")
            scope = dependencies.coroutineScope
            snackbarHostState = dependencies.snackBarHostState
        }

        inviteFriendScreen.destinationToUiMapper.apply {
            // The qualified this picks the class's controller over the mapper's own property of
            // the same name.
            this.navController = this@InviteFriendDestination.navController
        }

        inviteFriendScreen.InviteFriendScreen()
    }
}
