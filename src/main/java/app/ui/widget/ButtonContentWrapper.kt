/*
 * Forwards the click callback and modifier to GoToTop, where onClick becomes goToTop.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ButtonContentWrapper(
    onClick: () -> Unit, modifier: Modifier
) = GoToTop(
    modifier = modifier,
    goToTop = onClick
)
