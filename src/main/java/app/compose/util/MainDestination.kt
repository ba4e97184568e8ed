/*
 * Composes SolleTixScreen as a navigation destination, using a screen object obtained once from
 * solleTixProvider. Each composition assigns the shared coroutine scope and snackbar state to the
 * screen's notification mapper and the nav controller to its destination mapper, then composes the
 * screen.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.solletix.ui.SolleTixScreen
import app.di.components.solleTixProvider
import app.di.factories.WalletScreenBalances as SolleTixFactory
import app.withdrawal.screen.SolleTixScreenDependencies as WithdrawalScreen
import navhost.AppNavHostDependencies
import notification.mapping.SolleTixNotificationMapper
import timber.log.Timber

class MainDestination(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) {
    @Composable
    fun composable(
        @Suppress("UNUSED_PARAMETER") animatedContentScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") it: NavBackStackEntry
    ) {
        // Kept by remember, so solleTixProvider and its factory run only when this destination
        // first enters composition.
        val withdrawalProvider = remember {
            dependencies.libraryComponent.solleTixProvider(
                SolleTixFactory()
            )
        }

        val withdrawalScreen: WithdrawalScreen = remember {
            withdrawalProvider.withdrawalScreen
        }

        (withdrawalScreen.notificationToUiMapper as SolleTixNotificationMapper).apply {
            // Repeated on every recomposition; fails with ClassCastException unless the mapper is
            // a SolleTixNotificationMapper.
            Timber.tag("MainNotificationToUiMapper").d("setScopeAndState")
            scope = dependencies.coroutineScope
            snackbarHostState = dependencies.snackBarHostState
        }

        withdrawalScreen.destinationToUiMapper.apply {
            navController = this@MainDestination.navController
        }

        // Called after both mapper updates.
        withdrawalScreen.SolleTixScreen()
    }
}
