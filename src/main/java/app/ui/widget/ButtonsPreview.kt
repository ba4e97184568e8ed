/*
 * Holds a composable lambda that draws one full-width OutlinedRoundedButton, disabled and not
 * highlighted, with EmptyAction as its click handler.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ButtonsPreview {
    val instance: @Composable () -> Unit = { 
        OutlinedRoundedButton(modifier = Modifier.fillMaxWidth(), enabled = false, onClick = EmptyAction, highlighted = false)
    }
}
