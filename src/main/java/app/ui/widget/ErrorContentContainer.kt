/*
 * Shows an error area that fades in and out with visible, choosing between a no-internet screen
 * with retry and a generic screen showing the error text.
 */
package app.ui.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R as AppResources

object ErrorContentContainer {

    @Composable
    fun showErrorContent(
        visible: Boolean,
        errorText: String,
        onRetry: () -> Unit = NoOpSampleAction.instance
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // This is a substring test against the localized string resource, so errorText need
            // only contain it; onRetry reaches only the no-internet branch.
            if (errorText.contains(stringResource(AppResources.string.unable_to_resolve_host))) {
                NoInternetErrorContent(modifier = Modifier.fillMaxSize(), onRetry = onRetry)
            } else {
                ErrorContent(modifier = Modifier.fillMaxSize(), errorText = errorText)
            }
        }
    }
}
