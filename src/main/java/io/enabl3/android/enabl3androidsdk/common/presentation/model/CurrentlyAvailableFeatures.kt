/*
 * Singleton states for feature combinations; a value holds one case, so joint availability is its
 * own object, like WidgetBuyClaim, and an exhaustive when needs all eight cases or an else.
 */
package io.enabl3.android.enabl3androidsdk.common.presentation.model

/*
Sealed class describing which features are currently available.
 */
sealed class CurrentlyAvailableFeatures {
    data object None : CurrentlyAvailableFeatures()

    data object WidgetSendReceive : CurrentlyAvailableFeatures()
    data object WidgetBuy : CurrentlyAvailableFeatures()
    data object WidgetClaim: CurrentlyAvailableFeatures()
    data object WidgetBuyClaim: CurrentlyAvailableFeatures()
    data object WidgetBuySendReceive: CurrentlyAvailableFeatures()

    data object Web3Transfer : CurrentlyAvailableFeatures()
    data object Web3SendReceiveTransfer : CurrentlyAvailableFeatures()
}
