package deposit.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import deposit.model.DepositUiModel

/**
 * Preview with both amount fields filled and the buy button enabled, to check layout when the
 * inputs hold values.
 */
object PreviewDepositWithAmounts {
    @Preview(showBackground = true)
    @Composable
    @SuppressWarnings("UnusedPrivateMember")
    operator fun invoke() {
        DepositContent(
            deposit = DepositUiModel(
                balance = "100",
                tokenName = "TKN",
                currencyName = "USDT",
                amountInputFieldValue = "1000",
                payAmountInputFieldValue = "200",
                buttonEnabled = true,
            ),
            onYouGetClick = NoOpStringHandler,
            onYouPayClick = NoOpStringHandlerAlt,
            onBuyClick = NoOpAction
        )
    }
}
