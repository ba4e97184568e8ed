/*
 * Provides a composable content lambda that draws a string as one unwrapped line. It uses the
 * headline-large style and the theme's fifth colour.
 */
package app.ui.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.LocalAppTypography
import theme.LocalColors

object AnimatedCharTextContent {
    /**
     * The AnimatedContentScope receiver lets this lambda be passed straight in as AnimatedContent
     * content, although its body never uses the scope.
     */
    val instance: @Composable AnimatedContentScope.(targetChar: String) -> Unit =
        { targetChar ->
            Text(
                text = targetChar,
                color = LocalColors.current.fifthColor.value,
                softWrap = false,
                maxLines = 1,
                style = LocalAppTypography.current.headlineLarge
            )
        }
}
