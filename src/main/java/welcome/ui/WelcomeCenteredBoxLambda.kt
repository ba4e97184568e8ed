/*
 * Composable content object that fills all available space and centres WelcomeSecondShowCase
 * inside it.
 */
package welcome.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

data object WelcomeCenteredBoxLambda : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) overrides the box's TopStart default for this one child, so
            // it sits in the middle.
            WelcomeSecondShowCase(modifier = Modifier.align(Alignment.Center))

        }
    }
}
