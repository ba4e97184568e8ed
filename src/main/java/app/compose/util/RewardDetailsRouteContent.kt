/*
 * Renders the reward details route for the rewardId string argument of the back stack entry. It
 * builds a RewardDetailsComponent once with remember, points its mappers at the app's scope,
 * snackbar host and controller, and renders the screen for that id.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.HoldSelectListener
import app.di.components.RewardDetailsComponent
import app.di.components.ScopeComponent
import app.di.factories.RedeemModule as RewardDetailsModule
import dagger.internal.Preconditions
import navhost.AppNavHostDependencies
import redeem.details.renderScreen
import timber.log.Timber

class RewardDetailsRouteContent(
    private val appDeps: AppNavHostDependencies,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The result is null if the entry has no arguments bundle or the bundle has no rewardId
        // key. In either case the route composes no content.
        val rewardId = backStackEntry.arguments?.getString("rewardId")
        if (rewardId != null) {
            // Because remember sits inside the if, the component is created only once a rewardId
            // is present. The cast needs libraryComponent to be a ScopeComponent.
            val holder: HoldSelectListener = remember {
                val module = RewardDetailsModule()
                val scopeComponent = appDeps.libraryComponent as ScopeComponent
                Preconditions.checkNotNull(module)
                RewardDetailsComponent(scopeComponent.componentImpl, module)
            }
            val component = holder as RewardDetailsComponent

            // Hand the app's coroutine scope, snackbar host and controller to the screen's mappers.
            val notificationToUiMapper = component.redeemDetailsDependenciesProvider.get().notificationToUiMapper
            Timber.tag("RewardDetailsNotificationToUiMapper").d("setScopeAndState")
            notificationToUiMapper.scope = appDeps.coroutineScope
            notificationToUiMapper.snackbarHostState = appDeps.snackBarHostState
            component.redeemDetailsDependenciesProvider.get().destinationToUiMapper.navController = navController
            // Here rewardId is known to be non-null from the check above, and it goes straight to
            // the screen.
            component.redeemDetailsDependenciesProvider.get().renderScreen(rewardId)
        }
    }
}
