/*
 * Hosts snackbars for the given state and draws each one through SnackbarContentLambda, so
 * messages shown on that state use the custom look.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/** Snackbar host for [CustomSnackBar]. */
internal class SnackbarHostLambda(
    private val snackbarHostState: SnackbarHostState
) {
    
    @Composable
    operator fun invoke() {
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { SnackbarContentLambda(it) }
        )
    }
}
