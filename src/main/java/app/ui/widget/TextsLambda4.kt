/*
 * Renders an OutlineTextLabelVariant2 with a plain Modifier and a fixed text.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object TextsLambda4 {
    @Composable
    operator fun invoke() {
        OutlineTextLabelVariant2(Modifier, "+150 TKN")
    }
}
