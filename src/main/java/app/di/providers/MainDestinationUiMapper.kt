/*
 * Translates presentation destinations for the main flow into UI destinations, with one branch per
 * type, and gives each result the navController field and, except for Back, the injected
 * analytics. Some branches also carry data from the source: transactionId, missionId and rewardId
 * pass through as identifiers, and ToggleIndexDestination supplies a flag and an index. A type
 * that no branch accepts throws UnhandledDestinationException. navController must be assigned
 * before toUi maps any accepted destination.
 */
package app.di.providers

import androidx.navigation.NavHostController

import app.navigation.destination.HomeDestination
import app.navigation.destination.SettingsDestination as InviteFriendDestination
import app.navigation.destinations.SettingsDestination
import app.navigation.destination.ToggleIndexDestination
import app.mission.destination.ViewMissionDetailsPresentationDestination
import app.detail.DetailDestination
import app.detail.ViewTransactionDetailsPresentationDestination as ViewTransactionDetailsDestination
import app.navigation4.EmptyDestination
import app.navigation4.ViewRedeemDetailsPresentationDestination as ViewRedeemDetailsDestination
import app.navigation3.AllMissionsUiDestination
import app.navigation3.AllRewardsUiDestination
import app.navigation3.BackUiDestination
import app.navigation3.CongratsUiDestination
import app.navigation3.CreateWalletUiDestination
import app.navigation3.TorriVikUiDestination
import app.navigation3.SolleTixUiDestination
import app.navigation3.DepositUiDestination
import app.navigation3.EnterReferralCodeUiDestination
import app.navigation3.HowItWorksUiDestination
import app.navigation3.InviteFriendUiDestination
import app.navigation3.MissionDetailsUiDestination
import app.navigation3.RewardDetailsUiDestination
import app.navigation3.TransactionDetailsUiDestination as TransactionDetailsDestination
import app.navigation3.TransferDestination
import app.screen.ScreenDestination
import R.EmptyDestination as TorriVikDestination
import app.navigation.destinations.EnabledDestination
import app.navigation.destinations.DisabledDestination
import navigation.DefaultDestination as CreateWalletDestination
import app.navigation.destinations.DefaultPresentationDestination as Enabl3PresentationDestination
import analytics.Analytics

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception.UnhandledDestinationException
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

class MainDestinationUiMapper(private val analytics: Analytics) : DestinationToUiMapper {
    override fun toUi(presentationDestination: PresentationDestination): UiDestination {
        // A when without a subject tests its conditions from top to bottom and returns the first
        // match, so a destination that passes more than one is check takes only the earliest
        // branch; mind this when reordering or adding types.
        return when {
            presentationDestination is DetailDestination -> AllMissionsUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            presentationDestination is HomeDestination -> EnterReferralCodeUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // Fields are renamed on the way: enabled becomes isInvitee and index becomes
            // inviteReward, so a ToggleIndexDestination with enabled = false yields a
            // CongratsUiDestination with isInvitee = false and the same index as inviteReward.
            presentationDestination is ToggleIndexDestination -> CongratsUiDestination(
                analytics = analytics,
                navHostController = navController,
                isInvitee = presentationDestination.enabled,
                inviteReward = presentationDestination.index
            )

            // InviteFriendDestination is an import alias for the SettingsDestination in
            // app.navigation.destination, which is a different class from the
            // app.navigation.destinations SettingsDestination that leads to DepositUiDestination
            // below.
            presentationDestination is InviteFriendDestination -> InviteFriendUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // EnabledDestination and DisabledDestination reach the same TransferDestination and
            // differ only in transferMode, true here and false below.
            presentationDestination is EnabledDestination -> TransferDestination(
                transferMode = true,
                analytics = analytics,
                navHostController = navController,
            )

            presentationDestination is DisabledDestination -> TransferDestination(
                transferMode = false,
                analytics = analytics,
                navHostController = navController,
            )

            // CreateWalletDestination is the alias of navigation.DefaultDestination.
            presentationDestination is CreateWalletDestination -> CreateWalletUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // TorriVikDestination aliases R.EmptyDestination, which is a different type from the
            // app.navigation4 EmptyDestination that leads to AllRewardsUiDestination below.
            presentationDestination is TorriVikDestination -> TorriVikUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // Enabl3PresentationDestination is the import alias of
            // app.navigation.destinations.DefaultPresentationDestination.
            presentationDestination is Enabl3PresentationDestination -> SolleTixUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // transactionId is passed through unchanged as the first positional argument, and the
            // result is TransactionDetailsUiDestination under its alias.
            presentationDestination is ViewTransactionDetailsDestination -> TransactionDetailsDestination(
                presentationDestination.transactionId,
                analytics = analytics,
                navHostController = navController,
            )

            presentationDestination is DetailDestination -> AllMissionsUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // The missionId is passed through unchanged, which is the same mapping
            // TextDestinationUiMapper makes for this type.
            presentationDestination is ViewMissionDetailsPresentationDestination -> MissionDetailsUiDestination(
                presentationDestination.missionId,
                analytics = analytics,
                navHostController = navController,
            )

            presentationDestination is EmptyDestination -> AllRewardsUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // This builds the same RewardDetailsUiDestination as IdDestinationUiMapper does, with
            // rewardId unchanged.
            presentationDestination is ViewRedeemDetailsDestination -> RewardDetailsUiDestination(
                presentationDestination.rewardId,
                analytics = analytics,
                navHostController = navController,
            )

            // This matches the app.navigation.destinations SettingsDestination, not the aliased
            // InviteFriendDestination above, even though the two classes share a simple name.
            presentationDestination is SettingsDestination -> DepositUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            presentationDestination is ScreenDestination -> HowItWorksUiDestination(
                analytics = analytics,
                navHostController = navController,
            )

            // This is the only branch whose result takes no analytics; it receives just the
            // controller.
            presentationDestination is PresentationDestination.Back -> BackUiDestination(navController)

            else -> throw UnhandledDestinationException(presentationDestination)
        }
    }

    /**
     * Every accepted branch reads this field while building its result, so if it is unset it
     * throws UninitializedPropertyAccessException there, while an unaccepted destination still
     * reaches UnhandledDestinationException without reading it.
     */
    lateinit var navController: NavHostController
}
