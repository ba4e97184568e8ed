/*
 * Display-ready deposit screen state: formatted balance, names, input field texts and button
 * enablement.
 */
package deposit.model

data class DepositUiModel(
    val balance: String,
    val tokenName: String,
    val currencyName: String,

    val getAmountInputFieldValue: String,
    val payAmountInputFieldValue: String,
    val isButtonEnabled: Boolean,
)
