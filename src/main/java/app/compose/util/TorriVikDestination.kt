/*
 * Composes TorriVikScreen for a navigation route. Its provider and screen object are remembered,
 * and on each composition the screen's notification mapper receives the shared scope and snackbar
 * state and its destination mapper the nav controller, before the screen is drawn.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.torrivik.mapper.TorriVikNotificationToUiMapper
import app.velrilia.TorriVikScreenDependencies as ComposableTorriVikScreen
import app.torrivik.ui.TorriVikScreen
import app.di.components.torriVikProvider
import app.di.factories.HoldScreenContent as TorriVikFactory
import navhost.AppNavHostDependencies
import timber.log.Timber

class TorriVikDestination(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) {
    @Composable
    fun composable(
        @Suppress("UNUSED_PARAMETER") animatedContentScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") it: NavBackStackEntry) {
        // No remember keys, so the provider is created once each time this destination enters
        // composition and is then reused.
        val torriVikProvider = remember {
            dependencies.libraryComponent.torriVikProvider(
                TorriVikFactory()
            )
        }

        val torriVikScreen: ComposableTorriVikScreen = remember {
            torriVikProvider.torriVikScreen
        }

        (torriVikScreen.notificationToUiMapper as TorriVikNotificationToUiMapper).apply {
            // Not remembered, so these assignments repeat on recomposition; the cast throws for
            // any other mapper type.
            Timber.tag("TorriVikNotificationToUiMapper").d("setScopeAndState")
            scope = dependencies.coroutineScope
            snackbarHostState = dependencies.snackBarHostState
        }

        torriVikScreen.destinationToUiMapper.apply {
            this.navController = this@TorriVikDestination.navController
        }

        torriVikScreen.TorriVikScreen()
    }
}
