package app.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Vertical arrangement of the SDK's lists: items from the top, 8 dp apart.
 */
class ItemSpacingArrangement : Arrangement.Vertical by Arrangement.spacedBy(8.dp)
