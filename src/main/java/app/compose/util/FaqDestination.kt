/*
 * Shows the how-it-works screen for a navigation route, keeping one provider and screen object per
 * composition and re-wiring the screen's notification and destination mappers on every pass before
 * composing it.
 */
package app.compose.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.di.components.faqProvider
import app.di.factories.Spendings as FaqFactory
import app.mapper.FaqNotificationMapper
import app.howitworks.HowItWorksScreenDependencies as ComposableFaqHowItWorksScreen
import faq.ui.view.HowItWorksScreen
import navhost.AppNavHostDependencies
import timber.log.Timber

class FaqDestination(
    private val navController: NavHostController,
    private val dependencies: AppNavHostDependencies
) {
    @Composable
    fun composable(
        @Suppress("UNUSED_PARAMETER") animatedContentScope: AnimatedContentScope,
        @Suppress("UNUSED_PARAMETER") it: NavBackStackEntry
    ) {

        // Built once through remember; the factory and provider are not recreated on
        // recomposition.
        val faqProvider = remember {
            dependencies.libraryComponent.faqProvider(
                FaqFactory()
            )
        }

        val howItWorksScreen: ComposableFaqHowItWorksScreen = remember {
            faqProvider.howItWorksScreen
        }

        (howItWorksScreen.notificationToUiMapper as FaqNotificationMapper).apply {
            // The cast above throws ClassCastException unless the mapper is a
            // FaqNotificationMapper.
            Timber.tag("FaqNotificationToUiMapper").d("setScopeAndState")
            scope = dependencies.coroutineScope
            snackbarHostState = dependencies.snackBarHostState
        }

        howItWorksScreen.destinationToUiMapper.apply {
            // Overwrites the mapper's controller with the one this class was built with, on each
            // composition.
            navController = this@FaqDestination.navController
        }

        howItWorksScreen.HowItWorksScreen()
    }
}
