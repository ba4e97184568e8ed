/*
 * Renders one mission as a bordered card: a header row with the mission image, name and reward,
 * then a progress row for each mission item. Colors and shapes come from the app theme. The header
 * image is loaded through a cached image request, and a theme-tinted stub painter stands in while
 * it loads or if it fails. The progress rows are drawn by MissionDetailsProgressItem, with
 * dividers between them.
 */
package mission.details.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.enabl3.util.DensityUtils
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import kotlinx.coroutines.Dispatchers
import missions.ui.view.MissionStubPainter
import theme.LocalColors
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun MissionDetailsItem(
    data: MissionUiModel
) {
    val context = LocalContext.current
    val colors = getColors()
    val shapes = getShapes()

    // These colors are delegated State reads, so a theme color change recomposes this card.
    val thirdColor by colors.thirdColor
    val fourthColor by colors.fourthColor
    val fifthColor by colors.fifthColor

    // The card and its header both paint thirdColor at 0.38 alpha, so the header area shows the
    // two translucent layers stacked into a stronger tint.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = thirdColor.copy(alpha = 0.38f),
                shape = shapes.medium12
            )
            .border(
                width = 1.dp,
                color = thirdColor,
                shape = shapes.medium12
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /** Display logo, reward and name. **/
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = thirdColor.copy(alpha = 0.38f),
                    shape = shapes.small
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // remember has no keys, so the stub painter is built once and keeps the fourthColor
            // and context from the first composition.
            val placeholder = remember {
                // The stub is sized from 80 dp converted to pixels. At density 2.0 that gives 160
                // px, even though the image slot is 40 dp.
                val size = DensityUtils.dpToPx(80, context).toInt()
                MissionStubPainter(
                    color = fourthColor.copy(alpha = 0.25f),
                    tintColor = fourthColor,
                    context = context,
                    size = size
                )
            }

            // Using the URL as both the memory and disk cache key lets every card with the same
            // imageUrl share one cached bitmap. The decode size is 40 dp in pixels on each side
            // (80 px at density 2.0), which matches the 40 dp slot. The same stub painter serves
            // as both placeholder and error image.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(data.imageUrl)
                    .dispatcher(Dispatchers.Default)
                    .memoryCacheKey(data.imageUrl)
                    .diskCacheKey(data.imageUrl)
                    .size(
                        Size(
                            width = DensityUtils.dpToPx(40, context).toInt(),
                            height = (40f * context.resources.displayMetrics.density).toInt()
                        )
                    )
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build(),
                contentDescription = data.name,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(40.dp)
                    .clip(shapes.medium),
                placeholder = placeholder,
                error = placeholder
            )

            // Name above reward, with the reward indented 4 dp and drawn in the dimmer
            // fourthColor.
            Column {
                Text(
                    text = data.name,
                    color = fifthColor,
                    style = getTypography().titleMedium
                )

                Text(
                    text = data.rewardAmount,
                    modifier = Modifier
                        .padding(top = 4.dp),
                    color = fourthColor,
                    style = getTypography().bodyMedium
                )
            }
        }

        /** Display mission progress items. **/
        data.items.forEachIndexed { index, item ->
            MissionDetailsProgressItem(item)

            // A divider is drawn only between rows. With three items, dividers follow indexes 0
            // and 1, and with zero or one item none appear.
            if (index < data.items.size - 1) {
                // This divider takes thirdColor straight from LocalColors rather than the
                // delegated value above.
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = LocalColors.current.thirdColor.value
                )
            }
        }
    }
}
