package activitylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.widget.useNodes

/**
 * Shared single instance of the append-footer content, passed directly to item(). The object is
 * itself the compiled item lambda, which PreviewSingletons wraps.
 */
internal object ItemLambda : (LazyItemScope, Composer, Int) -> Unit {
    val instance: @Composable LazyItemScope.() -> Unit = {
        LoaderColumnItem()
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.useNodes { scope.instance() }
}
