/*
 * Renders a FilledRoundedTextLabel with a plain Modifier when invoked.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object TextsLambda2 {
    @Composable
    operator fun invoke() {
        FilledRoundedTextLabel(Modifier)
    }
}
