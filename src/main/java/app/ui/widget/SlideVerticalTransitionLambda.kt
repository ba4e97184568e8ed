/*
 * Builds the content transition used when a string changes: incoming content slides in vertically
 * while outgoing content slides out vertically, and togetherWith joins both into one
 * ContentTransform.
 */
package app.ui.widget

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * Transition spec: slides the new content in and the old content out vertically
 */
internal class SlideVerticalTransitionLambda : (AnimatedContentTransitionScope<String>) -> ContentTransform {
    /**
     * One shared object is enough because the class holds no state.
     */
    companion object {
        val instance = SlideVerticalTransitionLambda()
    }

    override fun invoke(scope: AnimatedContentTransitionScope<String>): ContentTransform =
        slideInVertically(initialOffsetY = IntUnboxFunction.instance) togetherWith
            slideOutVertically(targetOffsetY = NegateIntFunction.instance)
}
