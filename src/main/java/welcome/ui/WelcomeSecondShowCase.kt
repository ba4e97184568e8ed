/*
 * Gives the second show case a fixed 300 dp width and a shared height, then fills the constraint
 * layout through ConstraintLayoutContent with an empty lambda.
 */
package welcome.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun WelcomeSecondShowCase(modifier: Modifier) {

    ConstraintLayout(
        modifier = modifier
            .width(300.dp)
            .height(ShowCaseHeight)
    ) {
        ConstraintLayoutContent {}
    }
}
