/*
 * Adds the deposit screen's rows to a lazy list: a balance line, a divider, two number fields, and
 * a buy button with a footer. The class is itself a function over LazyListScope, so an instance
 * can be passed wherever such a block is expected. Each row reads its text from the model given at
 * construction, so showing new values takes a new instance. Field edits and the button press go
 * straight to the callbacks.
 */
package deposit.ui.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.OutlineNumberField
import app.ui.widget.PoweredByEnable
import app.ui.widget.RoundCornersTextButton
import deposit.model.DepositUiModel
import missions.ui.view.DividerItem
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.LocalAppTypography
import theme.LocalColors

class DepositLazyListContent(
    private val deposit: DepositUiModel,
    private val onYouGetClick: (value: String) -> Unit,
    private val onYouPayClick: (value: String) -> Unit,
    private val onBuyClick: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Adds five items with fixed string keys "0" to "4". The keys must stay unique within one
     * list. Fixed keys let Compose match each row to its earlier state when the list recomposes.
     */
    override fun invoke(scope: LazyListScope) {

        // Your Balance
        scope.item(key = "0") {
            // Only this first row gets 28 dp of top padding. Later rows use 24 or 16 dp, so
            // spacing is set row by row rather than by the list.
            val modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 28.dp)
            Text(
                deposit.balance,
                modifier = modifier,
                color = LocalColors.current.fourthColor.value,
                style = LocalAppTypography.current.headlineMedium,
            )
        }

        // Top Divider
        scope.item(
            key = "1",
            content = DividerItem
        )

        // You Get
        scope.item(key = "2") {
            val modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 24.dp)
                .fillMaxWidth()
            // The field shows getAmountInputFieldValue with tokenName as its unit. Each change
            // passes the new text on to onYouGetClick.
            OutlineNumberField(
                textValue = deposit.getAmountInputFieldValue,
                labelValue = stringResource(AppResources.string.deposit_youGet),
                modifier = modifier,
                unit = deposit.tokenName,
                onFieldValueChanged = { onYouGetClick(it) }
            )
        }

        // You Pay
        scope.item(key = "3") {
            val modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .fillMaxWidth()
            // Mirrors the previous row, using the pay value, currencyName and onYouPayClick. It
            // has only 16 dp above it, so the two fields sit closer together.
            OutlineNumberField(
                textValue = deposit.payAmountInputFieldValue,
                labelValue = stringResource(AppResources.string.deposit_youPay),
                modifier = modifier,
                unit = deposit.currencyName,
                onFieldValueChanged = { onYouPayClick(it) }
            )
        }

        // Buy
        scope.item(key = "4") {

            // The button and the footer share item "4", so they scroll in and out of view
            // together. Whether the button is enabled depends only on isButtonEnabled.
            RoundCornersTextButton(
                text = stringResource(AppResources.string.common_buttons_buy),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp)
                    .fillMaxWidth(),
                enabled = deposit.isButtonEnabled,
                onClick = { onBuyClick() }
            )

            // Powered-by footer
            PoweredByEnable()
        }
    }
}
