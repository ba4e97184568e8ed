package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Centralized dimensional constants used across the app.
 *
 * Categories:
 * - Spacing (padding): steps double from 4 onward (4, 8, 16) with 2 and 24 at the ends.
 * - Toolbar heights (fixed and min/max variants); each Min and Max pair is a collapsed and an
 *   expanded toolbar height.
 */
data class AppDimensions(
    val paddingExtraSmall: Dp = 2.dp,
    val paddingSmall: Dp = 4.dp,
    val paddingMedium: Dp = 8.dp,
    val paddingLarge: Dp = 16.dp,
    val paddingExtraLarge: Dp = 24.dp,
    val topBarHoldBalanceHeight: Dp = 18.dp,
    val appCheckMinToolbarHeight: Dp = 120.dp,
    val maxEmptyToolbarHeight: Dp = 140.dp,
    val onlyBalanceToolbarHeightMin: Dp = 72.dp,
    val onlyBalanceToolbarHeightMax: Dp = 120.dp,
    val balanceButtonsToolbarHeightMin: Dp = 72.dp,
    val balanceButtonsToolbarHeightMax: Dp = 184.dp,
    val fullToolbarHeightMin: Dp = 92.dp,
    val fullToolbarHeightMax: Dp = 204.dp,
)
