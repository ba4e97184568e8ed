/*
 * Shows a mission's details in a themed, rounded panel that fills the space above a powered-by
 * footer. MissionDetailsContainer renders nothing until a non-null model arrives, then hands it to
 * MissionDetailsContent, which places the single MissionDetailsItem in a scrolling list.
 */
package mission.details.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widget.PoweredByEnable
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import theme.LocalAppShapes
import theme.LocalColors

@Composable
fun MissionDetailsContainer(
    model: MissionUiModel?,
) {
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Content is only shown once a mission is available
        if (model != null) {
            MissionDetailsContent(model)
        }
    }
}

@Composable
fun MissionDetailsContent(data: MissionUiModel) {
    Column {
        // The weight gives this box all the height the footer leaves free. The first padding sits
        // outside the background, and the second sits inside it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .padding(vertical = 16.dp)
                .background(LocalColors.current.secondColor.value, shape = LocalAppShapes.current.medium)
                .padding(16.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The list lets a detail item taller than the panel scroll inside it.
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                item {
                    MissionDetailsItem(data)
                }
            }
        }

        // The footer follows the weighted box, so it stays at the bottom.
        PoweredByEnable()
    }
}
