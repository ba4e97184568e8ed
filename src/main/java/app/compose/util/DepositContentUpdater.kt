/*
 * Renders the all-redeem destination. A provider built once per composition from the library
 * component's scope and a FeaturePresenter supplies the screen dependencies. Their destination
 * mapper is pointed at the host's controller before the screen draws. The back-stack entry's
 * arguments are ignored.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.FeatureProvider
import app.di.components.ScopeComponent
import app.di.factories.FeaturePresenter
import app.redeem.AllRedeemScreen
import dagger.internal.Preconditions
import navhost.AppNavHostDependencies

class DepositContentUpdater(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) :
    @Composable
    (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val holder = remember {
            val libraryComponent = dependencies.libraryComponent as ScopeComponent
            FeatureProvider(libraryComponent.getScope(), Preconditions.checkNotNull(FeaturePresenter()))
        }
        // Set again on each recomposition, ahead of the screen call, so the screen's navigation
        // goes through this host's controller.
        holder.getProvider()
            .get().destinationToUiMapper.navController =
            navController
        holder.getProvider().get().AllRedeemScreen()
    }
}
