package deposit.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import deposit.model.DepositUiModel

/**
 * Preview with empty amount fields while the button stays enabled, showing the inputs with no
 * value.
 */
object PreviewDepositEmpty {
    @Preview(showBackground = true)
    @Composable
    @SuppressWarnings("UnusedPrivateMember")
    operator fun invoke() {
        DepositContent(
            deposit = DepositUiModel(
                balance = "100",
                tokenName = "TKN",
                currencyName = "USDT",
                amountInputFieldValue = "",
                payAmountInputFieldValue = "",
                buttonEnabled = true,
            ),
            onYouGetClick = NoOpStringConsumer,
            onYouPayClick = NoOpStringConsumerAlt,
            onBuyClick = NoOpAction2
        )
    }
}
