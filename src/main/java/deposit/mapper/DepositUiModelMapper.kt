/*
 * Formats a LoadedState into the strings and the button flag that the deposit screen displays.
 */
package deposit.mapper

import android.content.res.Resources
import app.notifications.LoadedState
import deposit.model.DepositUiModel

class DepositUiModelMapper(resources: Resources) {

    /**
     * A missing get or pay value becomes empty input text, and the button is enabled only when
     * both values are present. Example: a balance of 12.5 with token name T displays as "12.5 T".
     */
    fun toDepositUiModel(loadedState: LoadedState): DepositUiModel {
        return DepositUiModel(
            balance = "${loadedState.balance} ${loadedState.tokenName}",
            tokenName = loadedState.tokenName,
            currencyName = loadedState.currencyName,
            getAmountInputFieldValue = loadedState.getValue?.toString() ?: "",
            payAmountInputFieldValue = loadedState.payValue?.toString() ?: "",
            isButtonEnabled = loadedState.getValue != null && loadedState.payValue != null,
        )
    }
}
