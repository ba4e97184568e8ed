/*
 * Builds the payment-source state for a redemption: which wallets can pay, their balances, which
 * wallet is selected, and that wallet's balance. It calls the other use cases one after another,
 * awaiting each before the next. The order is enabled features, then Web3 wallet presence, then
 * the Web3 balance, the widget balance, and the Web3-selected flag. The widget wallet is always
 * listed, but Web3 is listed only when the feature is enabled and a wallet exists. Choosing a
 * payment source is therefore offered only when both are listed.
 */
package app.redeem2

import app.wallet.usecase2.FirstWalletValueUseCase
import app.wallet.usecase2.GetEnabledFeaturesUseCase
import app.wallet.usecase2.GetBalanceAmountUseCase
import app.wallet.usecase2.GetBalanceUseCase
import app.wallet.usecase2.HasWalletUseCase
import coroutines.CoroutineContextProvider
import io.enabl3.android.enabl3androidsdk.architecture.domain.usecase.BackgroundExecutingUseCase
import io.enabl3.android.enabl3androidsdk.common.domain.model.FeatureType
import io.enabl3.android.enabl3androidsdk.common.domain.model.HasWalletDomainModel
import io.enabl3.android.enabl3androidsdk.common.domain.model.WalletTypeDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.PaymentStateDomainModel
import io.enabl3.android.enabl3androidsdk.redeem.domain.model.WalletAndBalanceDomainModel
import java.math.BigDecimal

class PaymentStateUseCase(
    private val hasWeb3WalletUseCase: HasWalletUseCase,
    private val getWeb3SelectedUseCase: FirstWalletValueUseCase,
    private val getWeb3BalanceUseCase: GetBalanceUseCase,
    private val getWidgetBalanceUseCase: GetBalanceAmountUseCase,
    private val getEnabledFeaturesUseCase: GetEnabledFeaturesUseCase,
    coroutineContextProvider: CoroutineContextProvider
) : BackgroundExecutingUseCase<Unit, PaymentStateDomainModel>(coroutineContextProvider) {
    override suspend fun executeInBackground(unit: Unit): PaymentStateDomainModel {
        // The cast throws ClassCastException if the feature result is not a Set, and the star
        // projection lets contains accept FeatureType.WEB3.
        val enabledFeatures = getEnabledFeaturesUseCase.executeAsync(Unit).await() as Set<*>
        val web3IsEnabled = enabledFeatures.contains(FeatureType.WEB3)

        // An error while checking for a wallet is treated like having no wallet, so Web3 is then
        // left out of the list.
        val web3HasWallet = if (web3IsEnabled) {
            when (val result = hasWeb3WalletUseCase.executeAsync(Unit).await()) {
                is HasWalletDomainModel.Success -> result.hasWallet
                is HasWalletDomainModel.Error -> false
            }
        } else {
            false
        }

        val walletAndBalance = mutableListOf<WalletAndBalanceDomainModel>()
        if (web3IsEnabled && web3HasWallet) {
            val web3Balance = getWeb3BalanceUseCase.executeAsync(Unit).await()
            // The !! makes a null Web3 balance throw NullPointerException instead of listing the
            // wallet without a balance.
            walletAndBalance.add(WalletAndBalanceDomainModel(WalletTypeDomainModel.Web3, web3Balance!!))
        }

        // The widget balance is fetched and listed whatever the features are, so the list always
        // has at least one entry and the widget entry comes last.
        val widgetBalance: BigDecimal = getWidgetBalanceUseCase.executeAsync(Unit).await()
        walletAndBalance.add(WalletAndBalanceDomainModel(WalletTypeDomainModel.Widget, widgetBalance))

        val web3IsSelected: Boolean = getWeb3SelectedUseCase.executeAsync(Unit).await()

        // Example: Web3 enabled with a wallet gives two entries, so this is true; every other case
        // lists only the widget, giving false.
        val isMultiWalletEnabled = walletAndBalance.size > 1

        // The selection is read even when Web3 is not listed, so selectedWalletType can report
        // Web3 while the reported balance is the widget's.
        val selectedWallet = if (web3IsSelected) WalletTypeDomainModel.Web3 else WalletTypeDomainModel.Widget

        return PaymentStateDomainModel(
            selectPaymentSourceEnabled = isMultiWalletEnabled,
            availableWalletsAndBalance = walletAndBalance,
            selectedWalletType = selectedWallet,
            // The selected wallet's balance; a selected Web3 wallet that is not offered falls back to
            // the widget balance.
            selectedWalletBalance = walletAndBalance.firstOrNull { it.walletType == selectedWallet }?.balance
                ?: widgetBalance
        )
    }
}
