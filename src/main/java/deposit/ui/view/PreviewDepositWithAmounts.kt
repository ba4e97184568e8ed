/*
 * Defines a design-time preview of DepositContent with a get amount of 1000 and a pay amount of
 * 200 against a balance of 100. This lets filled fields be checked next to the empty preview; the
 * button is enabled and the callbacks are NoOpStringHandler, NoOpStringCallback and NoOpAction.
 */
package deposit.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import deposit.model.DepositUiModel

object PreviewDepositWithAmounts {
    @Preview(showBackground = true)
    @Composable
    @SuppressWarnings("UnusedPrivateMember")
    operator fun invoke() {
        DepositContent(
            data = DepositUiModel(
                balance = "100",
                tokenName = "TKN",
                currencyName = "USDT",
                getAmountInputFieldValue = "1000",
                payAmountInputFieldValue = "200",
                isButtonEnabled = true,
            ),
            onGetValueChanged = NoOpStringHandler,
            onPayValueChanged = NoOpStringCallback,
            onConfirmButtonClick = NoOpAction
        )
    }
}
