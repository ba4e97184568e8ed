/*
 * Draws the transaction-fee line of a lazy list as themed text built from model.transactionFee and
 * model.tokenName.
 */
package app.solletix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel
import theme.getColors
import theme.getTypography

class TransactionFeeItem(
        val model: SolleTixUiModel
) {

    @Composable
    fun LazyItemScope.content() {
        val transactionFeeModifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
        // The fee and the token name are joined with one space into a single format argument. A
        // fee of 0.5 with token TKN becomes "0.5 TKN".
        Text(
                text = stringResource(R.string.transaction_fee_s, "${model.transactionFee} ${model.tokenName}"),
                modifier = transactionFeeModifier,
                color = getColors().fifthColor.value,
                style = getTypography().bodyLarge.copy(fontWeight = FontWeight.W400))
    }
}
