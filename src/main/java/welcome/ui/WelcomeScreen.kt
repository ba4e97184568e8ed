/*
 * Builds the welcome screen as an extension on its dependency holder, so every action and helper
 * it creates is bound to the same dependencies. Before any layout, it registers a screen-enter log
 * action and calls ViewModelObserver. It then fills the screen with a top-start column that hosts
 * the welcome pager.
 */
package welcome.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.enabl3.android.enabl3androidsdk.architecture.ui.view.ScreenEnterObserver
import io.enabl3.android.enabl3androidsdk.welcome.ui.model.WelcomePageUiModel
import welcome.WelcomeScreenDependencies

@Composable
fun WelcomeScreenDependencies.WelcomeScreen() {
    // Registers the screen-enter log action once on entry.
    ScreenEnterObserver(EnterLogAction(this))
    ViewModelObserver()
    // remember keeps a single WelcomePageUiModel instance across recompositions of this screen.
    val model = remember {
        WelcomePageUiModel()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The box aligns the pager to its top-start corner. The explicit this@WelcomeScreen is
        // needed because a bare this inside the box lambda would not refer to the dependency
        // holder.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Reaching the last pager page fires the get-started action.
            WelcomePager(GetStartedAction(this@WelcomeScreen))
        }
    }
}
