/*
 * Holds a modifier and renders WelcomeFourthShowCase with it when invoked.
 */
package welcome.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WelcomeFourthShowCaseContent(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        WelcomeFourthShowCase(modifier)
    }

}
