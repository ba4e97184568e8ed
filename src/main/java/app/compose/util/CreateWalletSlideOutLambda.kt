/*
 * Renders the welcome destination. A remembered component, built from the library scope and a
 * TransferModule, yields the screen dependencies, and these are remembered too, so one instance
 * lasts across recompositions. Each recomposition then wires in the host's navigation controller
 * and binds the notification mapper to the host's coroutine scope and snackbar state before the
 * screen is drawn.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.client.MainNotificationToUiMapper
import app.di.components.WelcomeComponent
import app.di.components.ScopeComponent
import app.di.factories.TransferModule
import app.snackbar.setScopeAndState
import dagger.internal.Preconditions
import navhost.AppNavHostDependencies
import welcome.WelcomeScreenDependencies
import welcome.ui.WelcomeScreen

class CreateWalletSlideOutLambda(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) :
    @Composable
    (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val holder = remember {
            val factory = TransferModule()
            val libraryComponent = dependencies.libraryComponent as ScopeComponent
            Preconditions.checkNotNull(factory)
            WelcomeComponent(libraryComponent.getScope(), factory)
        }
        // This local shadows the constructor property, so the host's values below must be reached
        // through this@CreateWalletSlideOutLambda.
        val dependencies = remember {
            // The cast throws if the provider yields something other than
            // WelcomeScreenDependencies.
            holder.getProvider()
                .get() as WelcomeScreenDependencies
        }
        dependencies.destinationToUiMapper.navController = navController
        (dependencies.notificationToUiMapper as MainNotificationToUiMapper).setScopeAndState(
            coroutineScope = this@CreateWalletSlideOutLambda.dependencies.coroutineScope,
            snackBarHostState = this@CreateWalletSlideOutLambda.dependencies.snackBarHostState
        )
        // Drawn last, after both mappers are wired.
        dependencies.WelcomeScreen()
    }
}
