/*
 * Bundles the settings of a decimal entry field and, when invoked inside composition, renders
 * InputFieldWidgets.CreateHoldTextField with each one passed through under the same name.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.math.BigDecimal

private class DecimalFieldComposable(
    private val title: String,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val hint: String,
    private val amount: BigDecimal,
    private val onAmountChange: (BigDecimal) -> Unit,
    private val onAction: () -> Unit,
    private val isError: Boolean
) {
    @Composable
    operator fun invoke() {
        // Edits come back through onAmountChange as a BigDecimal, and onAction is forwarded
        // separately; isError is only passed along here.
        InputFieldWidgets.CreateHoldTextField(
            title = title,
            enabled = enabled,
            modifier = modifier,
            hint = hint,
            amount = amount,
            onAmountChange = onAmountChange,
            onAction = onAction,
            isError = isError
        )
    }
}
