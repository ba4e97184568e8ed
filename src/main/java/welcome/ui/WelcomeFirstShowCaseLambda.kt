package welcome.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable lambda that ignores composer and changed flags and just renders WelcomeFirstShowCase.
 */
class WelcomeFirstShowCaseLambda(private val modifier: Modifier) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        WelcomeFirstShowCase(modifier)
    }
}
