package app.compose.util

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.di.factories.ToolbarContent
import app.main.MainScreenDependencies
import app.ui.compose.UriClickLambda
import dagger.internal.Preconditions
import scope.ScopeComponent
import scope.ScopeHolder
import mission.details.ui.MissionDetailsScreen
import navhost.AppNavHostDependencies

/**
 * Builds the app's navigation graph. Passed where a NavGraphBuilder lambda is expected, so every
 * route string here must match the strings callers navigate to.
 */
class NavHostGraph(
    private val stateHolder: MainScreenDependencies,
    private val navController: NavHostController,
    private val onNavigate: UriClickLambda,
    private val dependencies: AppNavHostDependencies
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable("welcomeScreen") {
                MainNotificationComposable(navController, dependencies)
            }
            composable("main") {
                MainComposable(
                    stateHolder,
                    navController,
                    onNavigate = onNavigate,
                    dependencies
                )
            }

            // transactionId is declared as a string, so any path segment is accepted without
            // parsing.
            composable(
                "transactionDetails/{transactionId}",
                arguments = listOf(navArgument("transactionId") { type = NavType.StringType })
            ) {
                TransactionComposable(navController, dependencies)
            }

            composable("allMissions") {
                ReferralComposable(navController, dependencies)
            }

            composable("allRewards") {
                FeatureComposable(navController, dependencies)
            }

            composable(
                "missionDetails/{missionId}",
                arguments = listOf(navArgument("missionId") { type = NavType.StringType })
            ) {
                // A missing or null missionId renders nothing for this destination rather than
                // failing.
                it.arguments?.getString("missionId")?.let { missionId ->
                    val container =
                        remember {
                            // The cast throws ClassCastException if libraryComponent is not a
                            // ScopeComponent.
                            val component = dependencies.libraryComponent as ScopeComponent
                            val module = ToolbarContent()
                            Preconditions.checkNotNull(module)
                            ScopeHolder(component.componentImpl, module)
                        }
                    // Set on every recomposition so the mapper always navigates with this host's
                    // controller.
                    container.provider.get().destinationToUiMapper.navController = navController
                    MissionDetailsScreen(container.provider.get(), missionId = missionId)
                }
            }

            // Uses the shared StringNavArgument builder, which gives the same result as the inline
            // StringType builders above.
            composable(
                "rewardDetails/{rewardId}",
                arguments = listOf(
                    navArgument(
                        "rewardId",
                        StringNavArgument
                    )
                )
            ) {
                RewardDetailsRouteContent(
                    navController = navController,
                    dependencies = dependencies
                )
            }

            composable("deposit") {
                DepositRouteContent(navController = navController, dependencies = dependencies)
            }

            composable("torriVik") {
                TorriVikDestination(navController = navController, dependencies = dependencies)
            }

            composable("solleTix") {
                MainDestination(navController = navController, dependencies = dependencies)
            }
            composable("howItWorks") {
                FaqDestination(navController = navController, dependencies = dependencies)
            }
            // transferIn is parsed as a Boolean; a segment other than true or false fails to match
            // this route.
            composable(
                "transfer/{transferIn}",
                arguments = listOf(navArgument("transferIn") { type = NavType.BoolType }),
            ) {
                TransferDestination(navController = navController, dependencies = dependencies)
            }
            composable("createWallet") {
                CreateWalletDestination(navController = navController, dependencies = dependencies)
            }

            composable("inviteFriend") {
                InviteFriendDestination(navController = navController, dependencies = dependencies)
            }

            // Both segments are typed, so inviteReward must be an integer and isInvitee a Boolean
            // for the route to resolve.
            composable(
                "congratsScreen/{isInvitee}/{inviteReward}",
                arguments = listOf(
                    navArgument("isInvitee") { type = NavType.BoolType },
                    navArgument("inviteReward") { type = NavType.IntType }
                )
            ) {
                InviteComposable(navController = navController)
            }

            composable("enterReferralCode") {
                EnterReferralCodeComposable(navController = navController, dependencies)
            }
        }
    }
}
