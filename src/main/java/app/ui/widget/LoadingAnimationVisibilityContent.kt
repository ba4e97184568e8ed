package app.ui.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.LoadingAnimationVisibilityContent() {
    // The loading animation at its default size.
    LoadingAnimation()
}
