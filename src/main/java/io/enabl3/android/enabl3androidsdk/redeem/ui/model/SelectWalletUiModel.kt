/*
 * Describes one selectable wallet option: label and icon as resource ids, a selected flag, and the
 * balance as an unformatted BigDecimal.
 */
package io.enabl3.android.enabl3androidsdk.redeem.ui.model

import androidx.compose.runtime.Immutable
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import java.math.BigDecimal

@Immutable
internal data class SelectWalletUiModel(
    val nameResId: Int,
    val iconResId: Int,
    val selected: Boolean,
    val walletType: WalletTypeDomainModel,
    val balance: BigDecimal
)
