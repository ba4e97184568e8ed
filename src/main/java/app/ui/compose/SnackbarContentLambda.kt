/*
 * Renders each snackbar from the host by passing only its message text to CustomSnackBar; actions
 * and durations are not passed.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import app.ui.widget.CustomSnackBar

/** Snackbar content shown by [SnackbarHostLambda]. */
internal object SnackbarContentLambda {

    @Composable
    operator fun invoke(data: SnackbarData) {
        CustomSnackBar.show(data.visuals.message)
    }
}
