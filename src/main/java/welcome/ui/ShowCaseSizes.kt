package welcome.ui

import androidx.compose.ui.unit.dp

/**
 * Side of the first showcase's square: its rings and icons are placed from both edges (21 dp to
 * the top and bottom icons, 115 dp down to the side pair on the centre line), so 2 x (115 + 12) dp.
 */
val ShowCaseSize = 254.dp

/**
 * Height of the second showcase, the same as the first so the page text stays in place.
 */
val ShowCaseHeight = ShowCaseSize

/**
 * Height of the third and fourth showcases: one full reward card (218 dp), which the stacked
 * hold cards share.
 */
object CardHeight {
    /**
     * Changing this value resizes both the third and the fourth showcase; it does not depend on
     * ShowCaseSize.
     */
    val height = 218.dp
}
