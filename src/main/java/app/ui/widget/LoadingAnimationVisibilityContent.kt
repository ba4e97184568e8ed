package app.ui.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.LoadingAnimationVisibilityContent() {
    // A zero corner size draws the loading animation with square corners.
    LoadingAnimation(cornerSize = 0f)
}
