/*
 * Records the user's wallet choice by emitting a copy of an existing Loaded state, with the chosen
 * wallet type and the step set to PaymentMethod.
 */
package redeem.paymentmethod

import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodScreenState
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.PaymentMethodStep

/** Emits Loaded state with wallet selected (payment method step). */
internal class WalletSelectedUpdater(
    private val loadedState: PaymentMethodScreenState.Loaded,
    private val wallet: WalletTypeDomainModel,
    private val viewModel: PaymentMethodViewModel,
) {

    suspend operator fun invoke() {
        // copy keeps every other field of loadedState, including the stored selectedWalletBalance,
        // which is not recalculated for the newly chosen wallet.
        viewModel.state.emit(
            loadedState.copy(
                step = PaymentMethodStep.PaymentMethod,
                selectedWalletType = wallet,
            ),
        )
    }
}
