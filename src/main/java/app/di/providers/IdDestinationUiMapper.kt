/*
 * Maps ViewRedeemDetailsDestination to a RewardDetailsUiDestination carrying its rewardId, and
 * Back to a BackUiDestination. Any other destination throws UnhandledDestinationException. Both
 * results are built on the navController field, which must be assigned before toUi maps either of
 * them.
 */
package app.di.providers

import androidx.navigation.NavHostController

import app.navigation3.BackUiDestination
import app.navigation3.RewardDetailsUiDestination
import app.navigation4.ViewRedeemDetailsPresentationDestination as ViewRedeemDetailsDestination
import analytics.Analytics

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.exception.UnhandledDestinationException
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.mapper.DestinationToUiMapper
import io.enabl3.android.enabl3androidsdk.architecture.ui.navigation.model.UiDestination

class IdDestinationUiMapper(private val analytics: Analytics) : DestinationToUiMapper {
    override fun toUi(presentationDestination: PresentationDestination): UiDestination {
        // The rewardId is passed through unchanged as the first positional argument, with
        // analytics and the controller named after it.
        return when(presentationDestination){
            is ViewRedeemDetailsDestination -> RewardDetailsUiDestination(
                presentationDestination.rewardId,
                analytics = analytics,
                navHostController = navController
            )
            is PresentationDestination.Back -> BackUiDestination(navController)

            else -> throw UnhandledDestinationException(presentationDestination)
        }
    }

    /**
     * Each toUi call reads this field's current value, so a later reassignment changes only the UI
     * destinations built afterwards.
     */
    lateinit var navController: NavHostController
}
