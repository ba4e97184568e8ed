/*
 * Renders an outlined rounded button with an icon, passing modifier, text, icon resource and click
 * handler straight through.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableUpdateWrapper(
    modifier: Modifier,
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
    changed: Int
) {
    OutlinedRoundedButtonWithIcon(
        modifier = modifier,
        text = text,
        iconRes = iconRes,
        onClick = onClick
    )
}
