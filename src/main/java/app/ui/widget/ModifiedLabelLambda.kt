/*
 * Wraps the text and modifier into a composable lambda that renders them through ErrorContent.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal fun modifiedLabelLambda(
    text: String,
    modifier: Modifier
): @Composable () -> Unit = {
    ErrorContent(
        modifier = modifier,
        errorText = text
    )
}
