/*
 * Builds the app's navigation graph. When invoked as a NavGraphBuilder lambda, it registers one
 * composable destination per route string and hands each one the shared NavHostController and
 * AppNavHostDependencies. Path segments written in braces are given types through navArgument, so
 * the back stack entry parses them before the destination reads them. Most destinations delegate
 * to a per-route content object, which is called with the composable's receiver scope and back
 * stack entry. The missionDetails route instead builds a scoped dependency holder inline.
 */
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
import app.di.components.ScopeComponent
import app.di.components.ScopeHolder
import mission.details.ui.MissionDetailsScreen
import navhost.AppNavHostDependencies

/**
 * Holds the values shared by the routes; only the main route uses stateHolder and onNavigate.
 */
class NavHostGraph(
    private val stateHolder: MainScreenDependencies,
    private val navController: NavHostController,
    private val onNavigate: UriClickLambda,
    private val dependencies: AppNavHostDependencies
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            // Like most routes here, welcomeScreen builds its content object on each composition
            // of this lambda and then calls it with the receiver scope and the back stack entry.
            composable("welcomeScreen") {
                CreateWalletSlideOutLambda(navController, dependencies)(this, it)
            }
            composable("main") {
                LazyListPlaceholders(stateHolder, navController, onNavigate, dependencies)(this, it)
            }

            // transactionId is declared as a String argument, so the destination can read it from
            // the entry's arguments bundle.
            composable(
                "transactionDetails/{transactionId}",
                arguments = listOf(navArgument("transactionId") { type = NavType.StringType })
            ) {
                CenterConstraint(navController, dependencies)(this, it)
            }

            composable("allMissions") {
                AmountChangeCallback(navController, dependencies)(this, it)
            }

            composable("allRewards") {
                DepositContentUpdater(navController, dependencies)(this, it)
            }

            composable(
                "missionDetails/{missionId}",
                arguments = listOf(navArgument("missionId") { type = NavType.StringType })
            ) {
                // When the entry has no missionId, the let block is skipped and the destination
                // draws nothing.
                it.arguments?.getString("missionId")?.let { missionId ->
                    val container =
                        remember {
                            val component = dependencies.libraryComponent as ScopeComponent
                            val module = ToolbarContent()
                            Preconditions.checkNotNull(module)
                            ScopeHolder(component.componentImpl, module)
                        }
                    // The mapper receives this navController before the screen renders, so any
                    // navigation it triggers goes through the host's controller.
                    container.provider.get().destinationToUiMapper.navController = navController
                    container.provider.get().MissionDetailsScreen(missionId = missionId)
                }
            }

            // StringNavArgument gives the same String typing that the inline navArgument blocks
            // use.
            composable(
                "rewardDetails/{rewardId}",
                arguments = listOf(
                    navArgument(
                        "rewardId",
                        StringNavArgument
                    )
                )
            ) {
                RewardDetailsRouteContent(navController = navController, appDeps = dependencies)(this, it)
            }

            composable("deposit") {
                DepositRouteContent(navController = navController, appDeps = dependencies)(this, it)
            }

            composable("torriVik") {
                TorriVikDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }

            composable("solleTix") {
                MainDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }
            composable("howItWorks") {
                FaqDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }
            // transferIn has BoolType, so the path segment must parse as true or false.
            composable(
                "transfer/{transferIn}",
                arguments = listOf(navArgument("transferIn") { type = NavType.BoolType }),
            ) {
                TransferDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }
            composable("createWallet") {
                CreateWalletDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }

            composable("inviteFriend") {
                InviteFriendDestination(navController = navController, dependencies = dependencies).composable(this, it)
            }

            // Both segments are required; isInvitee parses as a boolean and inviteReward as an
            // Int.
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
