/*
 * Draws the fourth welcome showcase as a 312 dp wide ConstraintLayout whose height comes from
 * CardHeight.height. ShowcaseSurfaceContent fills it using the theme's fourth colour and the local
 * context.
 */
package welcome.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import theme.LocalColors

@Composable
fun WelcomeFourthShowCase(modifier: Modifier) {
    val context = LocalContext.current

    val colors = LocalColors.current
    val primary = colors.fourthColor.value

    val modifier1 = modifier
        .width(312.dp)
        .height(CardHeight.height)

    ConstraintLayout(
        modifier = modifier1,
    ) {
        // The content object is called directly with the current composer and 0 as its changed
        // flags, and receives the ConstraintLayout scope as this.
        ShowcaseSurfaceContent(this, {}, primary, context)(currentComposer, 0)
    }
}
