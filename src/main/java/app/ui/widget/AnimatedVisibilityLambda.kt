package app.ui.widget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object AnimatedVisibilityLambda {
    /**
     * One shared lambda held by the object, always showing LoadingAnimation at its default size.
     */
    val instance: @Composable AnimatedVisibilityScope.() -> Unit = @Composable { LoadingAnimation() }
}
