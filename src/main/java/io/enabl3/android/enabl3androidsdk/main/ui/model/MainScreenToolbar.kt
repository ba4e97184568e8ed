/*
 * Derives the main screen's collapsible toolbar from screen data. getMainToolbarState combines a
 * MainScreenDataUiModel with the current height state into a MainToolbarState.
 * getMainToolbarHeightRange picks the toolbar's pair of heights from the wallet type, available
 * features and hold balance.
 */
@file:JvmName("MainScreenDataUiModelKt")

package io.enabl3.android.enabl3androidsdk.main.ui.model

import app.enabl3.util.FeatureAvailability
import app.enabl3.util.ToolbarDefaults
import app.navigation.AbstractHeightRangeState
import app.navigation.NavigationTarget

import android.content.Context

import androidx.compose.ui.unit.Dp

import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures

import java.math.BigDecimal
import java.math.RoundingMode

fun MainScreenDataUiModel.getMainToolbarState(
    context: Context,
    toolbarState: NavigationTarget,
): MainToolbarState {
    // Throws ClassCastException unless the caller passes a height-range state.
    val heightRange = toolbarState as AbstractHeightRangeState

    // Fraction of the height range currently shown: with max 200, current 150 and span 100 it is 1
    // - 50/100 = 0.5, and it is 1 when fully expanded.
    val expansionFraction = 1 - ( heightRange.maxHeight - heightRange.currentHeight ) / heightRange.heightSpan

    val availableFeatures: CurrentlyAvailableFeatures =
        FeatureAvailability.resolveAvailableFeatures(
            hasWeb3Wallet = this.hasWeb3Wallet,
            enabledBalanceFeatures = this.enabledFeatures,
            isWeb3 = this.selectedWalletTypeUiModel == WalletTypeUiModel.Web3
        )

    // The rate is cut to four decimals without rounding, so 1.23456 becomes 1.2345. isWeb3Enabled
    // reads only the enabled feature list, while features also depends on the selected wallet
    // type.
    return MainToolbarState(
        progress               = expansionFraction,
        tokenName              = tokenName,
        balance                = balance,
        holdBalance            = holdBalance,
        currencyRate           = (
                context.getString(
                    R.string.exchange_rate_1_usdt,
                    tokenName,
                    exchangeRate.setScale( 4, RoundingMode.DOWN )
                )
                ),
        isWeb3Enabled          = enabledFeatures.contains( FeatureType.WEB3 ),
        selectedWalletType     = selectedWalletTypeUiModel,
        features               = availableFeatures,
        walletAddress          = walletAddress
    )
}

fun getMainToolbarHeightRange(
    holdBalance: BigDecimal,
    currentlyAvailableFeatures: CurrentlyAvailableFeatures,
    selectedWalletTypeUiModel: WalletTypeUiModel
): Pair<Dp, Dp> {


    // Three cases each get their own base pair: a widget wallet with no features, a widget wallet
    // with features, and any other wallet type.
    var res =
        if (
        //no features available and the widget wallet is selected
            (currentlyAvailableFeatures is CurrentlyAvailableFeatures.None)
            && selectedWalletTypeUiModel is WalletTypeUiModel.Widget
        ) {
            ToolbarDefaults.collapsedToolbarHeight to ToolbarDefaults.expandedTopPadding
        } else if(selectedWalletTypeUiModel is WalletTypeUiModel.Widget) {
            ToolbarDefaults.collapsedTopPadding to ToolbarDefaults.maxToolbarHeight
        } else {
            ToolbarDefaults.minToolbarHeight to ToolbarDefaults.listHeight
        }

    // Any positive hold balance adds one divider height to both values; zero or negative leaves
    // the base pair unchanged.
    if (holdBalance > BigDecimal.ZERO) {
        res = Pair(
            Dp(res.component1().value + ToolbarDefaults.dividerHeight.value),
            Dp(res.component2().value + ToolbarDefaults.dividerHeight.value)
        )
    }

    return res
}
