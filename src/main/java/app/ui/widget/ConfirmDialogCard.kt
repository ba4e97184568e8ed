/*
 * Draws a confirmation dialog body: a padded card holding a title, a message and a trailing row
 * with a confirm and a cancel button. Colors, shapes and typography come from getColors, getShapes
 * and getTypography, and both texts use fifthColor. The callbacks given to the constructor go only
 * to the buttons. onConfirm goes straight to TextButton, while onCancel reaches
 * RoundCornersTextButton through InvokeThenUnitLambda.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.getColors
import theme.getShapes
import theme.getTypography

internal class ConfirmDialogCard(
    private val title: String,
    private val message: String,
    private val onConfirm: () -> Unit,
    private val cancelText: String,
    private val onCancel: () -> Unit,
    private val confirmText: String,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            shape = getShapes().large28,
        ) {
            // The column paints its own background with the same large28 shape as the Card, so the
            // fill follows the card's rounded outline. Because padding comes after background in
            // the chain, the 24dp inset lies inside the colored area rather than around it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = getColors().secondColor.value, shape = getShapes().large28)
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 4.dp),
                    color = getColors().fifthColor.value,
                    style = getTypography().titleLarge,
                )

                // The 20dp top padding separates the message from the title, which itself sits 4dp
                // below the column's inner edge.
                Text(
                    text = message,
                    modifier = Modifier.padding(top = 20.dp),
                    color = getColors().fifthColor.value,
                    style = getTypography().bodyMedium
                )

                // Arrangement.End pushes both buttons to the trailing edge. Confirm is placed
                // first, so it appears to the left of cancel.
                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextButton(
                        onClick = onConfirm,
                        shape = getShapes().medium,
                    ) {
                        TextButtonLabel(text = confirmText).Content()
                    }
                    // This gives an 8dp gap between the two buttons. The cancel button's own 8dp
                    // end padding then keeps it 8dp off the column's inner edge.
                    Spacer(Modifier.size(8.dp))
                    RoundCornersTextButton(
                        text = cancelText,
                        modifier = Modifier.padding(end = 8.dp),
                        onClick = InvokeThenUnitLambda(onCancel),
                    )
                }
            }
        }
    }
}
