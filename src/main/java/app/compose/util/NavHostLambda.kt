/*
 * Wraps the app's nav host in a class whose composable invoke renders the dependencies' AppNavHost
 * with the stored modifier, controller and start route, passing onNavigate through as the
 * custom-tab opener.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ui.compose.UriClickLambda
import navhost.AppNavHostDependencies

class NavHostLambda(
    private val dependencies: AppNavHostDependencies,
    private val modifier: Modifier,
    private val navController: NavHostController,
    private val route: String,
    private val onNavigate: UriClickLambda
) {
    @Composable
    operator fun invoke() {
        dependencies.AppNavHost(
            modifier = modifier,
            navController = navController,
            startDestination = route,
            onOpenCustomTab = onNavigate,
        )
    }
}
