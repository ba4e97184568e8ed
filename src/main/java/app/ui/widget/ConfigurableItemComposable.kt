/*
 * Captures toolbar-button arguments and, when invoked inside composition, forwards them to
 * MainToolbarButton.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ConfigurableItemComposable(
    private val titleResId: Int,
    private val subtitleResId: Int,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val weight: Float
) {
    @Composable
    operator fun invoke() {
        // subtitleResId is passed as iconResId and weight is passed as alpha, so callers supply a
        // drawable id and an opacity through those two.
        MainToolbarButton(
            titleResId = titleResId,
            iconResId = subtitleResId,
            modifier = modifier,
            enabled = enabled,
            onClick = onClick,
            alpha = weight
        )
    }
}
