/*
 * Renders the transaction details destination for the back-stack entry's transactionId argument. A
 * remembered provider, built from the library component's scope, supplies the screen dependencies.
 * Their destination mapper gets the host's navigation controller before the screen is drawn with
 * that id.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.ScopeComponent
import app.di.components.TransactionProvider
import app.di.factories.TransactionModule as TransactionPresenter
import dagger.internal.Preconditions
import navhost.AppNavHostDependencies
import transactions.ui.details.TransactionDetailsScreen

class CenterConstraint(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) :
    @Composable
    (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // With no transactionId string, or a null arguments bundle, the function returns early and
        // the destination shows nothing.
        val transactionDetailsId = entry.arguments?.getString("transactionId") ?: return
        val holder =
            remember {
                // The cast throws ClassCastException if libraryComponent is not a ScopeComponent.
                val libraryComponent = dependencies.libraryComponent as ScopeComponent
                TransactionProvider(
                    libraryComponent.getScope(),
                    Preconditions.checkNotNull(TransactionPresenter())
                )
            }
        // The provider is queried on each use; its result is not remembered.
        holder.getProvider().get().destinationToUiMapper
            .navController = navController
        holder.getProvider().get().TransactionDetailsScreen(
            transactionDetailsId
        )
    }
}
