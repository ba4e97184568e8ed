/*
 * Two loading indicators tied to a layout scope: the Box version fades a full-size, 30%-opaque
 * black overlay in and out, while the Column version inserts a weighted slot only while enabled.
 * Both center LoadingAnimation.
 */
package app.ui.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun BoxScope.LoadingAnimationContainer(enabled: Boolean, modifier: Modifier = Modifier) {
    // Keeps the overlay composed through fadeOut, so it vanishes smoothly when enabled turns
    // false.
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center
            ) {
                LoadingAnimation()
            }

        }
    )
}

@Composable
fun ColumnScope.LoadingContainer(enabled: Boolean, modifier: Modifier = Modifier) {
    // No animation here: the slot appears and disappears at once.
    if (enabled) {
        // weight(1f) claims the column's leftover height, shared with any other weighted children.
        Box(
            modifier = modifier
                .fillMaxSize()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            LoadingAnimation()
        }
    }
}
