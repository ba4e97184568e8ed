/*
 * Composable lambda that renders the toolbar drop-down menu with fixed arguments.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ToolbarDropDownMenuLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Passes two true flags, the empty Modifier and five callbacks.
        ToolbarDropDownMenu(true, Modifier, true, NoOpCallback, NoOpCallbackTwo, NoOpCallbackThree, NoOpCallbackOne, NoOpCallbackTwo2)
    }
}
