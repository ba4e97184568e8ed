package app.navigation4

import io.enabl3.android.enabl3androidsdk.architecture.presentation.navigation.PresentationDestination

/** Route for the Redeem Details screen, parameterized by the reward ID. */
data class ViewRedeemDetailsPresentationDestination(val rewardId: String) : PresentationDestination
