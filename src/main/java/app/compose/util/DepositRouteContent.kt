/*
 * Renders the deposit route. It builds a DepositComponent from the app's library component, keeps
 * it with remember, and takes the deposit dependencies from that component's provider. It then
 * wires the mappers and draws DepositScreen.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.DepositComponent
import app.di.components.DepositRouteHolder
import app.di.components.ScopeComponent
import app.di.factories.ToastMessageNotifier as DepositModule
import dagger.internal.Preconditions
import deposit.ui.view.DepositScreen
import navhost.AppNavHostDependencies
import timber.log.Timber

class DepositRouteContent(
    private val appDeps: AppNavHostDependencies,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {

        // Created once while the route stays in composition. The cast needs libraryComponent to be
        // a ScopeComponent, or it throws.
        val holder: DepositRouteHolder = remember {
            val module = DepositModule()
            val scopeComponent = appDeps.libraryComponent as ScopeComponent
            Preconditions.checkNotNull(module)
            DepositComponent(scopeComponent.componentImpl, module)
        }
        val dependencies = remember { (holder as DepositComponent).depositDependenciesProvider.get() }

        // Hand the app's coroutine scope, snackbar host and controller to the screen's mappers.
        val notificationToUiMapper = dependencies.notificationToUiMapper
        Timber.tag("DepositNotificationToUiMapper").d("setScopeAndState")
        // These assignments run again on each recomposition, so the mappers are set again every
        // time before DepositScreen draws.
        notificationToUiMapper.scope = appDeps.coroutineScope
        notificationToUiMapper.snackbarHostState = appDeps.snackBarHostState
        dependencies.destinationToUiMapper.navController = navController
        dependencies.DepositScreen()
    }
}
