/*
 * Content for a lazy list item that renders only the PoweredByEnable widget.
 */
package app.redeem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.widget.PoweredByEnable

internal val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    PoweredByEnable()
}
