/*
 * Composes the create-wallet screen as a navigation destination: a provider is built once, its
 * screen object is kept, and each composition wires the screen's mappers to the shared scope,
 * snackbar state and nav controller before drawing it.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.createwallet.ui.CreateWalletScreenDependencies as ComposableCreateWalletScreen
import app.createwallet.view.CreateWalletScreen
import app.di.localized.CreateWalletNotificationToUiMapper
import app.di.components.createWalletProvider
import app.di.factories.CenterConstraint as CreateWalletFactory
import navhost.AppNavHostDependencies
import timber.log.Timber

class CreateWalletDestination(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) {
    @Composable
    fun composable(
        @Suppress("UNUSED_PARAMETER") animatedContentScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") it: NavBackStackEntry) {

        // remember without keys builds the provider only on first composition; recompositions
        // reuse it.
        val createWalletProvider = remember {
            dependencies.libraryComponent.createWalletProvider(
                CreateWalletFactory()
            )
        }

        val createWalletScreen: ComposableCreateWalletScreen = remember {
            createWalletProvider.createWalletScreen
        }

        (createWalletScreen.notificationToUiMapper as CreateWalletNotificationToUiMapper).apply {
            // Outside remember, so these assignments repeat on every recomposition; the cast
            // throws ClassCastException for any other mapper type.
            Timber.tag("CreateWalletNotificationToUiMapper").d("setScopeAndState")
            scope = dependencies.coroutineScope
            snackbarHostState = dependencies.snackBarHostState
        }

        createWalletScreen.destinationToUiMapper.apply {
            this.navController = this@CreateWalletDestination.navController
        }

        // Composed last, after both mappers hold their targets.
        createWalletScreen.CreateWalletScreen()
    }
}
