/*
 * Shows the empty-missions message as a lazy list item. The companion exposes the same content as
 * a plain lambda over LazyItemScope and Composer, which creates a new instance on each call and
 * ignores its Int argument.
 */
package app.compose

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.EmptyContentContainer
import app.ui.widget.useNodes
import io.enabl3.android.enabl3androidsdk.R

/**
 * Empty missions empty state item.
 */
class EmptyMissionsItem {

    @Composable
    operator fun LazyItemScope.invoke() {
        // The 100dp minimum height stops the placeholder from shrinking to the size of a short
        // message, while longer content can still grow taller.
        EmptyContentContainer.show(
            stringResource(id = R.string.missions_empty_message),
            Modifier.heightIn(min = 100.dp)
        )
    }

    companion object {
        /** The item as a compiled item lambda, which ComposableSlots wraps. */
        @JvmField
        val INSTANCE: (LazyItemScope, Composer, Int) -> Unit = { scope, composer, _ ->
            composer.useNodes { with(scope) { with(EmptyMissionsItem()) { invoke() } } }
        }
    }
}
