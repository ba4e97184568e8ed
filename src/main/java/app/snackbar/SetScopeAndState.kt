package app.snackbar

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Points the mapper's snackbars at the host screen's coroutine scope and snackbar host.
 */
fun BaseSnackbarViewModel.setScopeAndState(coroutineScope: CoroutineScope, snackBarHostState: SnackbarHostState) {
    // Each call overwrites the earlier scope and host, so the latest caller wins.
    scope = coroutineScope
    snackbarHostState = snackBarHostState
}
