/*
 * Sets up the app's navigation host as an extension on AppNavHostDependencies. It builds a
 * MainScreenComponent from libraryComponent, takes the main screen dependencies from it, and
 * passes them to NavHostGraph along with the controller, the custom-tab callback and the receiver.
 * The result of NavHostGraph is then applied to the NavHost builder. The component and the
 * dependencies are both held in remember, so recomposition reuses them rather than rebuilding the
 * graph.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.di.components.MainScreenComponent
import app.di.components.MainScreenRouteHolder
import app.di.components.ScopeComponent
import app.di.factories.MainScreenContentLayout
import app.ui.compose.UriClickLambda
import dagger.internal.Preconditions
import navhost.AppNavHostDependencies

@Composable fun AppNavHostDependencies.AppNavHost(modifier: Modifier,
                       navController: NavHostController?,
                       startDestination: String,
                       onOpenCustomTab: UriClickLambda
) {

    // The graph is driven by a remembered controller, not by the one passed in.
    val navController = rememberNavController()

    // Built once while this composable stays in composition. The cast needs libraryComponent to be
    // a ScopeComponent, or it throws ClassCastException.
    val component: MainScreenRouteHolder = remember {
        val module = MainScreenContentLayout()
        val scopeComponent = libraryComponent as ScopeComponent
        Preconditions.checkNotNull(module)
        MainScreenComponent(scopeComponent.componentImpl, module)
    }
    val mainScreenDependencies = remember { (component as MainScreenComponent).mainScreenDependenciesProvider.get() }

    NavHost(
        navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // The full graph; its routes use the remembered controller.
        NavHostGraph(
            mainScreenDependencies,
            navController,
            onOpenCustomTab,
            this@AppNavHost
        )(this)
    }
}
