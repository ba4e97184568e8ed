package app.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R as AppResources

/**
 * Error box for a failed host lookup (no connection); tapping it calls [onRetry].
 */
@Composable
fun NoInternetErrorContent(modifier: Modifier, onRetry: () -> Unit) {
    // clickable comes after the caller's modifier, so any padding in that modifier lies outside
    // the tap area.
    ErrorContent(
        errorText = stringResource(AppResources.string.unable_to_resolve_host),
        modifier = modifier.clickable(onClick = onRetry)
    )
}
