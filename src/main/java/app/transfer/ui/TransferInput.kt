/*
 * Lays out the amount entry block: a label, a row with the input field and the token name, and the
 * fee text below. These are stacked and centered in a full-width column with 16dp padding. The
 * caller owns the value and gets edits through onValueChange, which is passed straight to
 * TransferInputField, so this composable keeps no text state of its own. A FocusRequester links
 * the field to a one-time effect that focuses it when the block first appears.
 */
package app.transfer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import app.ui.widget.TransferInputField
import theme.getColors
import theme.getTypography

@Composable
fun TransferInput(
    modifier: Modifier,
    value: String,
    tokenName: String,
    transactionFee: String,
    onValueChange: (String) -> Unit
) {
    // remember keeps one requester across recompositions. A new one each time would not be the one
    // attached to the field.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(AppResources.string.common_labels_amount),
            style = getTypography().titleSmall.copy(
                fontWeight = FontWeight.W400
            ),
            color = getColors().fifthColor.value

        )
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TransferInputField(value, Modifier.focusRequester(focusRequester), onValueChange)
            Text(
                text = tokenName,
                style = getTypography().headlineLarge,
                color = getColors().fourthColor.value
            )
        }
        // The fee string is shown exactly as given, dimmed to half opacity.
        Text(
            text = transactionFee,
            style = getTypography().titleSmall.copy(
                fontWeight = FontWeight.W400
            ),
            color = getColors().fifthColor.value.copy(alpha = 0.5f)
        )
    }
    // Keyed on Unit, so it runs once when the composable enters composition, not on
    // recompositions. It runs after composition, when the requester is already attached to the
    // field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
