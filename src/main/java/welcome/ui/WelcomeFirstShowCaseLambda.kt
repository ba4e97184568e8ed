package welcome.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.widget.useNodes
import androidx.compose.ui.Modifier

/**
 * Composable lambda that renders WelcomeFirstShowCase with the given composer; the changed flags
 * are ignored.
 */
class WelcomeFirstShowCaseLambda(private val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.useNodes {
        WelcomeFirstShowCase(modifier)
    }
}
