/*
 * Renders the enter-referral-code destination. A remembered provider, built from the library scope
 * and an EnterReferralCodePresenter, yields screen dependencies that are remembered as well. On
 * each recomposition their notification mapper is bound to the host's coroutine scope and snackbar
 * state, so its messages appear in the shared snackbar. Their destination mapper also gets the
 * host's navigation controller, and only then is the screen drawn.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.EnterReferralCodeProvider
import app.di.components.ScopeComponent
import app.di.factories.EnterReferralCodePresenter
import app.ui.dependencies.EnterReferralCodeScreenDependencies as EnterReferralCodeDependencies
import app.snackbar.setScopeAndState
import dagger.internal.Preconditions
import navhost.AppNavHostDependencies
import referral.ui.entercode.EnterReferralCodeScreen
import ui.referral.EnterReferralCodeNotificationToUiMapper

class IconConstraintsBlock(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) :
    @Composable
    (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val holder = remember {
            val libraryComponent = dependencies.libraryComponent as ScopeComponent
            EnterReferralCodeProvider(
                libraryComponent.getScope(),
                Preconditions.checkNotNull(EnterReferralCodePresenter())
            )
        }
        // This shadows the constructor property, so the host's scope and snackbar state below are
        // reached through this@IconConstraintsBlock.
        val dependencies = remember {
            // The cast throws if the provider returns another type. Because remember keeps the
            // first result, getProvider is not called again on recomposition.
            holder.getProvider().get() as EnterReferralCodeDependencies
        }
        (dependencies.notificationToUiMapper as EnterReferralCodeNotificationToUiMapper)
            .setScopeAndState(
                coroutineScope = this@IconConstraintsBlock.dependencies.coroutineScope,
                snackBarHostState = this@IconConstraintsBlock.dependencies.snackBarHostState
            )
        // Set after the snackbar binding but before the screen call, so navigation from the screen
        // uses this host.
        dependencies.destinationToUiMapper
            .navController = navController
        dependencies.EnterReferralCodeScreen()
    }
}
