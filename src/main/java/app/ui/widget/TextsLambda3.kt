/*
 * Renders an OutlineTextLabel with a plain Modifier and a fixed text.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object TextsLambda3 {
    @Composable
    operator fun invoke() {
        OutlineTextLabel(Modifier, "Subscription")
    }
}
