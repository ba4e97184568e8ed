package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
//J6 import app.di.components.MainScreenComponent
//J6 import app.di.components.MainScreenRouteHolder
import app.di.components.ScopeComponent
//J6 import app.di.factories.MainScreenContentLayout
import app.ui.compose.UriClickLambda
import dagger.internal.Preconditions
import navhost.AppNavHostDependencies

/**
 * The navController parameter is shadowed below, so routes navigate with the remembered controller
 * only.
 */
@Composable fun AppNavHostDependencies.AppNavHost(modifier: Modifier,
                       navController: NavHostController?,
                       startDestination: String,
                       onOpenCustomTab: UriClickLambda
) {

    // The graph is driven by a remembered controller, not by the one passed in.
    val navController = rememberNavController()

    //J6 // Remembered so the main screen component survives recomposition; the cast throws if
    //J6 // libraryComponent is not a ScopeComponent.
    //J6 val component: MainScreenRouteHolder = remember {
        //J6 val module = MainScreenContentLayout()
        //J6 val scopeComponent = libraryComponent as ScopeComponent
        //J6 Preconditions.checkNotNull(module)
        //J6 MainScreenComponent(scopeComponent.componentImpl, module)
    //J6 }
    //J6 // Dependencies are resolved once per composition lifetime, not on each recomposition.
    //J6 val mainScreenDependencies = remember { (component as MainScreenComponent).mainScreenDependenciesProvider.get() }

    NavHost(
        navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // The full graph; its routes use the remembered controller.
        NavHostGraph(
            //J6 mainScreenDependencies,
            navController,
            onOpenCustomTab,
            this@AppNavHost
        )(this)
    }
}
