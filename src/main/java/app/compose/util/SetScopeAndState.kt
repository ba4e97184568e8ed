package app.compose.util

import androidx.compose.material3.SnackbarHostState
import app.snackbar.BaseSnackbarViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Gives a screen's notification mapper the nav host's scope and snackbar host, so its
 * notifications show as snackbars instead of toasts.
 */
fun BaseSnackbarViewModel.setScopeAndState(
    coroutineScope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
) {
    scope = coroutineScope
    snackbarHostState = snackBarHostState
}
