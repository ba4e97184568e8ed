/*
 * Renders the main screen from dependencies passed in rather than built here, so nothing is
 * remembered. Each recomposition binds the hold and main notification mappers to the host's
 * coroutine scope and snackbar state. It also gives the main, transactions and hold destination
 * mappers the host's navigation controller, then draws the main screen with the URI click
 * callback.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.client.MainNotificationToUiMapper
import app.compose.MainScreen
import app.di.config.HoldNotificationToUiMapper
import app.main.MainScreenDependencies
import app.ui.compose.UriClickLambda
import app.snackbar.setScopeAndState
import navhost.AppNavHostDependencies

class LazyListPlaceholders(
    private val mainScreenDependencies: MainScreenDependencies,
    private val navController: NavHostController,
    private val uriClickLambda: UriClickLambda,
    private val dependencies: AppNavHostDependencies
) :
    @Composable
    (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The casts below throw ClassCastException if either mapper is another implementation.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        (mainScreenDependencies.holdScreenDependencies.holdNotificationToUiMapper as HoldNotificationToUiMapper).setScopeAndState(
            coroutineScope = dependencies.coroutineScope,
            snackBarHostState = dependencies.snackBarHostState
        )
        (mainScreenDependencies.mainNotificationToUiMapper as MainNotificationToUiMapper).setScopeAndState(
            coroutineScope = dependencies.coroutineScope,
            snackBarHostState = dependencies.snackBarHostState
        )
        // Each nested screen's dependencies carry their own mapper, so each one is assigned here.
        // A mapper left unset would keep whatever controller it held before.
        mainScreenDependencies.destinationToUiMapper.navController =
            navController
        mainScreenDependencies.transactionsScreenDependencies.destinationToUiMapper.navController =
            navController
        mainScreenDependencies.holdScreenDependencies.destinationToUiMapper.navController =
            navController
        mainScreenDependencies.MainScreen(uriClickLambda)
    }
}
