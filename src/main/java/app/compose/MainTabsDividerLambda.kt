package app.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalColors

/**
 * A composable function that displays a full-width horizontal divider with a thickness of 1dp
 * and a theme color with an alpha of 0.38f.
 */
class MainTabsDividerLambda {
    /**
     * Reads the theme through LocalColors, so it can only be called inside a composition that
     * provides it.
     */
    @Composable
    operator fun invoke() {
        // An alpha of 0.38f softens fifthColor into a subtle separator rather than a solid line.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = LocalColors.current.fifthColor.value.copy(alpha = 0.38f)
        )
    }
}
