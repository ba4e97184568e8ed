/*
 * Shows LoadingAnimation sized by the captured Float read as dp; for example 48f becomes 48.dp.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Recomposes [LoadingAnimation] with the captured spacing.
 */
internal class SpacingContent(
    private val spacing: Float
) : LambdaComposable
{
    @Composable
    override fun Content()
    {
        LoadingAnimation(size = spacing.dp)
    }
}
