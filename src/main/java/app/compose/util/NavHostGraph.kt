package app.compose.util

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.di.factories.ToolbarContent
//J6 import app.main.MainScreenDependencies
import app.ui.compose.UriClickLambda
import dagger.internal.Preconditions
import app.di.components.ScopeComponent
//J8 import app.di.components.ScopeHolder
//J8 import mission.details.ui.MissionDetailsScreen
import navhost.AppNavHostDependencies

/**
 * Builds the app's navigation graph. Passed where a NavGraphBuilder lambda is expected, so every
 * route string here must match the strings callers navigate to.
 *
 * A route whose screen is not in the build yet keeps its lines behind a `//J<n>` marker (here and
 * in AppNavHost for the main screen); removing the marker joins the route.
 */
class NavHostGraph(
    //J6 private val stateHolder: MainScreenDependencies,
    private val navController: NavHostController,
    private val onNavigate: UriClickLambda,
    private val dependencies: AppNavHostDependencies
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable("welcomeScreen") {
                //J5 CreateWalletSlideOutLambda(navController, dependencies)(this, it)
            }
            composable("main") {
                //J6 LazyListPlaceholders(stateHolder, navController, onNavigate, dependencies)(this, it)
            }

            // transactionId is declared as a string, so any path segment is accepted without
            // parsing.
            composable(
                "transactionDetails/{transactionId}",
                arguments = listOf(navArgument("transactionId") { type = NavType.StringType })
            ) {
                //J13 CenterConstraint(navController, dependencies)(this, it)
            }

            composable("allMissions") {
                //J7 AmountChangeCallback(navController, dependencies)(this, it)
            }

            composable("allRewards") {
                //J9 DepositContentUpdater(navController, dependencies)(this, it)
            }

            composable(
                "missionDetails/{missionId}",
                arguments = listOf(navArgument("missionId") { type = NavType.StringType })
            ) {
                // A missing or null missionId renders nothing for this destination rather than
                // failing.
                //J8 it.arguments?.getString("missionId")?.let { missionId ->
                    //J8 val container =
                        //J8 remember {
                            //J8 // The cast throws ClassCastException if libraryComponent is not a
                            //J8 // ScopeComponent.
                            //J8 val component = dependencies.libraryComponent as ScopeComponent
                            //J8 val module = ToolbarContent()
                            //J8 Preconditions.checkNotNull(module)
                            //J8 ScopeHolder(component.componentImpl, module)
                        //J8 }
                    //J8 // Set on every recomposition so the mapper always navigates with this host's
                    //J8 // controller.
                    //J8 container.provider.get().destinationToUiMapper.navController = navController
                    //J8 container.provider.get().MissionDetailsScreen(missionId = missionId)
                //J8 }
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
                //J10 RewardDetailsRouteContent(navController = navController, appDeps = dependencies)(this, it)
            }

            composable("deposit") {
                //J14 DepositRouteContent(navController = navController, appDeps = dependencies)(this, it)
            }

            composable("torriVik") {
                //J15 TorriVikDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }

            composable("solleTix") {
                //J16 MainDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }
            composable("howItWorks") {
                FaqDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }
            // transferIn is parsed as a Boolean; a segment other than true or false fails to match
            // this route.
            composable(
                "transfer/{transferIn}",
                arguments = listOf(navArgument("transferIn") { type = NavType.BoolType }),
            ) {
                //J18 TransferDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }
            composable("createWallet") {
                //J19 CreateWalletDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }

            composable("inviteFriend") {
                InviteFriendDestination(navController = navController, dependencies = dependencies).composable(this, it)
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
                SolleTixContainer(navController = navController)(this, it)
            }

            composable("enterReferralCode") {
                IconConstraintsBlock(navController = navController, dependencies)(this, it)
            }
        }
    }
}
