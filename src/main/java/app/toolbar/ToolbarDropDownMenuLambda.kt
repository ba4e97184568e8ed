package app.toolbar

import androidx.compose.runtime.Composable

/**
 * Composable lambda that renders ToolbarDropDownMenu with fixed arguments and no-op callbacks.
 */
object ToolbarDropDownMenuLambda : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarDropDownMenu(true, null, true, NoOpCallback, NoOpCallbackTwo, NoOpCallbackThree, NoOpCallbackOne, NoOpCallbackTwo2)
    }
}
