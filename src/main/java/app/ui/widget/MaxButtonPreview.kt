/*
 * Renders an enabled SmallRoundCornersButton labeled Max at a fixed 60 by 32 dp, with a click
 * handler that does nothing.
 */
package app.ui.widget

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object MaxButtonPreview {
    @Composable
    operator fun invoke() {
        SmallRoundCornersButton(
            modifier = Modifier
                .width(60.dp)
                .height(32.dp),
            text = "Max",
            onClick = {},
            enabled = true
        )
    }
}
