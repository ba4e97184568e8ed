package activitylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared single instance of the append-footer content, passed directly to item().
 */
internal object ItemLambda {
    val instance: @Composable LazyItemScope.() -> Unit = {
        LoaderColumnItem()
    }
}
