/*
 * Builds the activity's main screen: a full-size column in the theme's first color, inset by the
 * scaffold padding, that holds a close control and then the navigation host. The close control
 * finishes the activity. Custom-tab requests from navigation go to UriClickLambda, which reads
 * colorsState when it is invoked. The navigation host starts at userId and is drawn only while
 * CurrentActivityHolder.libraryComponent is non-null.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di.components.ScopeComponent
import app.compose.util.AppNavHost
import app.compose.util.CloseWidgetColumn
import app.di.CurrentActivityHolder
import io.enabl3.android.enabl3androidsdk.app.MainSDKActivity
import kotlinx.coroutines.CoroutineScope
import navhost.AppNavHostDependencies
import theme.ColorPalette
import theme.LocalColors

/** Main scaffold content of [MainSDKActivity]. */
internal class MainContentLambda(
    private val activity: MainSDKActivity,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val userId: String,
    private val colorsState: State<ColorPalette>
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Padding comes after background, so the color also fills the area under the scaffold
        // insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColors.current.firstColor.value)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CloseWidgetColumn(FinishActivityLambda(activity))
            // With a null component only the close control shows; a component that is not a
            // ScopeComponent makes the cast throw.
            CurrentActivityHolder.libraryComponent?.let {
                AppNavHostDependencies(
                    mainViewModel = activity.mainViewModel,
                    libraryComponent = it as ScopeComponent,
                    coroutineScope = scope,
                    snackBarHostState = snackbarHostState
                ).AppNavHost(
                    modifier = Modifier.fillMaxSize(),
                    null,
                    startDestination = userId,
                    onOpenCustomTab = UriClickLambda(activity, colorsState)
                )
            }
        }
    }
}
