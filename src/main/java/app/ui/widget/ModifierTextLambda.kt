/*
 * Renders CurrencyRateText with the stored text and modifier each time the wrapper is invoked as a
 * composable.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifierTextLambda(
    private val text: String,
    private val modifier: Modifier,
) {
    @Composable operator fun invoke() {
        CurrencyRateText(
            modifier = modifier,
            text = text
        )
    }
}
