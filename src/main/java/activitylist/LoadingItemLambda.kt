package activitylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.widget.LoadingAnimation
import app.ui.widget.useNodes

/**
 * Holds the spinner content as a single lambda instance, so each placeholder slot gets the same
 * object rather than building a new one. The object is itself the compiled item lambda, which
 * PreviewSingletons wraps.
 */
internal object LoadingItemLambda : (LazyItemScope, Composer, Int) -> Unit {
    val instance: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingAnimation()
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.useNodes { scope.instance() }
}
