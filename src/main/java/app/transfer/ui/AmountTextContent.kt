/*
 * Draws the string held in amountRef as medium body text, padded 16dp at the start and 12dp at the
 * top, in the theme's fifth color at half opacity.
 */
package app.transfer.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import theme.getColors
import theme.getTypography

internal class AmountTextContent(
    private val amountRef: Ref.ObjectRef<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = amountRef.element,
            modifier = Modifier.padding(
                start = 16.dp, top = 12.dp
            ),
            color = getColors().fifthColor.value.copy(alpha = 0.5f),
            style = getTypography().bodyMedium
        )
    }
}
