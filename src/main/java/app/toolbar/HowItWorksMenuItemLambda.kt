/*
 * Singleton composable that draws one drop-down menu item with the how-it-works icon and label.
 */
package app.toolbar

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.R

object HowItWorksMenuItemLambda : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        ToolbarDropDownMenuItem(R.drawable.how_it_works, R.string.how_it_works)
    }
}
