/*
 * Defines a design-time preview of DepositContent with a balance of 100, token TKN, currency USDT
 * and both amount fields empty. The button is enabled, and every callback is a do-nothing
 * function, so interacting in the preview changes nothing.
 */
package deposit.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import deposit.model.DepositUiModel

object PreviewDepositEmpty {
    @Preview(showBackground = true)
    @Composable
    @SuppressWarnings("UnusedPrivateMember")
    operator fun invoke() {
        DepositContent(
            data = DepositUiModel(
                balance = "100",
                tokenName = "TKN",
                currencyName = "USDT",
                getAmountInputFieldValue = "",
                payAmountInputFieldValue = "",
                isButtonEnabled = true,
            ),
            onGetValueChanged = NoOpStringConsumer,
            onPayValueChanged = NoOpStringConsumerAlt,
            onConfirmButtonClick = NoOpAction2
        )
    }
}
