/*
 * Bundles every value the main toolbar reads into one snapshot: progress, token balances, rate,
 * wallet selection, available features and address.
 */
package io.enabl3.android.enabl3androidsdk.main.ui.model

import androidx.compose.runtime.Immutable
import io.enabl3.android.enabl3androidsdk.common.presentation.model.CurrentlyAvailableFeatures
import java.math.BigDecimal

@Immutable
data class MainToolbarState(
    val progress: Float,
    val tokenName: String,
    val balance: BigDecimal,
    val holdBalance: BigDecimal,
    val currencyRate: String,
    val isWeb3Enabled: Boolean,
    val selectedWalletType: WalletTypeUiModel,
    val features: CurrentlyAvailableFeatures,
    val walletAddress: String,
)
