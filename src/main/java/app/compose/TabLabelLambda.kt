/*
 * Composable lambda that shows one fixed label string using the theme's small title typography.
 */
package app.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppTheme

class TabLabelLambda(
    private val text: String
) : @Composable () -> Unit{

    @Composable
    override fun invoke() {
        Text(
            text = text,
            style = AppTheme.typography.titleSmall
        )
    }
}
