/*
 * Bundles what a payment bottom sheet shows at one step: preformatted amount and balance text, the
 * selected wallet with its icon resource, and whether choosing a payment source is enabled.
 */
package io.enabl3.android.enabl3androidsdk.redeem.ui.model

import androidx.compose.runtime.Immutable
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodStep

@Immutable
data class PaymentBottomSheetContentUiModel(
    val step: PaymentMethodStep,
    val name: String,
    val amount: String,
    val selectPaymentSourceEnabled: Boolean,
    val selectedWalletType: WalletTypeDomainModel,
    val walletName: String,
    val walletBalance: String,
    val walletIconResId: Int
)
