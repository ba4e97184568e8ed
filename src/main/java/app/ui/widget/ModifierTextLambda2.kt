/*
 * Holds a modifier and a text and, each time the slot is composed, renders them through
 * WidgetText.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ModifierTextLambda2(
    private val modifier: Modifier,
    private val text: String,
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        WidgetText(modifier, text)
    }
}
