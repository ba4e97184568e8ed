/*
 * Composes the transfer screen for a navigation route, passing it a transferIn flag read from the
 * back stack entry. The provider and screen object are remembered; the screen's mappers receive
 * the shared scope, snackbar state and nav controller on each composition before the screen is
 * composed.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.transferProvider
import app.di.factories.NotificationModule as TransferFactory
import transfer.mapper.ContextMapper
import transfer.screen.TransferScreenDependencies as NotificationComposable
import app.transfer.ui.TransferScreen
import navhost.AppNavHostDependencies
import timber.log.Timber

class TransferDestination(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) {
    @Composable
    fun composable(
        @Suppress("UNUSED_PARAMETER") animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A missing arguments bundle gives false, and so does a bundle without the key, since
        // getBoolean defaults to false; for example, a route entered with no transferIn argument
        // yields false.
        val transferIn: Boolean =  backStackEntry.arguments?.getBoolean("transferIn") ?: false

        val transferProvider = remember {
            dependencies.libraryComponent.transferProvider(
                TransferFactory()
            )
        }

        val transferScreen: NotificationComposable = remember {
            transferProvider.transferScreen
        }

        (transferScreen.notificationToUiMapper as ContextMapper).apply {
            Timber.tag("TransferNotificationToUiMapper").d("setScopeAndState")
            scope = dependencies.coroutineScope
            snackbarHostState = dependencies.snackBarHostState
        }

        transferScreen.destinationToUiMapper.apply {
            navController = this@TransferDestination.navController
        }
        transferScreen.TransferScreen(transferIn)
    }
}
