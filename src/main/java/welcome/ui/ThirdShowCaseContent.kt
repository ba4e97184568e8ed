/*
 * Fills the available space and centers the third show case inside it; the child's Center
 * alignment overrides the box's TopStart default.
 */
package welcome.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ThirdShowCaseContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val cardModifier = Modifier.align(Alignment.Center)
            WelcomeThirdShowCase(cardModifier)
        }
    }
}
