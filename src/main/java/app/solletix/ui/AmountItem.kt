/*
 * Draws one amount row inside a lazy list. It shows model.amount in an outline number field next
 * to model.tokenName and passes every edited value to onAmountClick.
 */
package app.solletix.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel
import app.ui.widget.OutlineNumberField

class AmountItem(
        val model: SolleTixUiModel,
        val onAmountClick: (String) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // There are 16dp of padding on the start, top and end but none at the bottom, so rows are
        // spaced only by their top padding.
        val amountModifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth()
        // The arguments are positional, and the lambda passes the field's string on unchanged.
        OutlineNumberField(
                model.amount,
                stringResource(R.string.common_labels_amount),
                amountModifier,
                model.tokenName,
                { onAmountClick(it) }
        )
    }
}
