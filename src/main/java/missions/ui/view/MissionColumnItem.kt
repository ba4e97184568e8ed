/*
 * Draws one mission as a full-width card, 120dp tall with 16dp side margins and a rounded
 * background in the theme's second color. A click anywhere on the card passes the item back to the
 * caller. The inner content is laid out by MissionCardLayout inside a ConstraintLayout with 16dp
 * padding, which receives the context, the item and the optional image style.
 */
package missions.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import theme.getColors
import theme.getShapes

@Composable
fun MissionColumnItem(
    item: MissionUiModel,
    onClick: (MissionUiModel) -> Unit,
    missionCardImageStyle: MissionStubPainter? = null
) {
    // Context is read from the composition here and passed down to MissionCardLayout.
    val context = LocalContext.current
    // Clip comes before clickable, so the click ripple stays inside the same medium12 rounded
    // shape used for the background.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(120.dp)
            .background(
                color = getColors().secondColor.value,
                shape = getShapes().medium12
            )
            .clip(getShapes().medium12)
            .clickable { onClick(item) },
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
        ) {
            MissionCardLayout(context, item, missionCardImageStyle)
        }
    }
}
