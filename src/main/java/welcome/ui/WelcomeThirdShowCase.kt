package welcome.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * Third showcase on the welcome page.
 *
 * @param modifier Modifier to be applied.
 */
@Composable
fun WelcomeThirdShowCase(modifier: Modifier) {

    // Width is fixed at 306dp and height comes from CardHeight, so the constraints resolve inside
    // a fixed box.
    ConstraintLayout(
        content = { ShowCaseSurfaces(this) {}() },
        modifier = modifier
            .width(306.dp)
            .height(CardHeight.height)
    )
}
