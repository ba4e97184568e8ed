/*
 * Shows one redeem entry as a tappable 218dp-tall rounded card. A remote image, loaded with Coil,
 * fills the card and is cropped to it. The item's title and an outlined reward-amount label sit
 * near its lower-left corner. The caller-supplied painter appears while the image loads and again
 * if loading fails. fullRedeem removes the side padding and switches the background to thirdColor
 * instead of secondColor.
 */
package app.redeem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel
import kotlinx.coroutines.Dispatchers
import app.enabl3.util.DensityUtils
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalColors
import app.ui.widget.OutlineTextLabel

@Composable
fun RedeemColumnItem(
    item: RedeemUiModel,
    onClick: (RedeemUiModel) -> Unit,
    painter: Painter?,
    fullRedeem: Boolean = false
) {
    val context = LocalContext.current
    // Padding comes first, so the padded strip gets no background and takes no taps. The
    // background and clip share one shape: the clip rounds the image's corners, and because it
    // comes before clickable, the ripple is also confined to that shape.
    Box(
        modifier = Modifier
            .padding(horizontal = if (fullRedeem) 0.dp else 16.dp)
            .fillMaxWidth()
            .height(218.dp)
            .background(
                if (fullRedeem) LocalColors.current.thirdColor.value else LocalColors.current.secondColor.value,
                LocalAppShapes.current.medium12
            )
            .clip(LocalAppShapes.current.medium12)
            .clickable { onClick.invoke(item) },
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Three references, one for each child placed with constraints below.
            val (image, name, outlineLabel) = createRefs()

            // The memory and disk cache keys are both the URL, so items with the same imageUrl
            // share cached entries. The decode size is capped at 600x218 dp converted to pixels
            // for the current density. The painter passed as placeholder and error is what appears
            // before the image loads or after it fails.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.imageUrl)
                    .dispatcher(Dispatchers.Default)
                    .memoryCacheKey(item.imageUrl)
                    .diskCacheKey(item.imageUrl)
                    .size(
                        Size(
                            DensityUtils.dpToPx(600, context).toInt(),
                            DensityUtils.dpToPx(218, context).toInt()
                        )
                    )
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build(),
                contentDescription = item.title,
                modifier = Modifier.constrainAs(image) {
                    // Linking all four edges with fillToConstraints stretches the image over the
                    // whole card; ContentScale.Crop then fills it without distortion.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                    bottom.linkTo(parent.bottom)
                },
                placeholder = painter,
                error = painter,
                contentScale = ContentScale.Crop
            )

            Text(
                text = item.title,
                modifier = Modifier
                    .constrainAs(name) {
                        // The 58dp bottom margin lifts the title above the reward label, which
                        // sits 20dp from the bottom. Long titles are cut to one ellipsized line.
                        start.linkTo(anchor = image.start, margin = 20.dp)
                        bottom.linkTo(anchor = image.bottom, margin = 58.dp)
                    },
                color = LocalColors.current.fifthColor.value,
                style = LocalAppTypography.current.titleMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            OutlineTextLabel(
                modifier = Modifier
                    .constrainAs(outlineLabel) {
                        // The label starts at the title's start edge, so both line up 20dp from
                        // the card's left.
                        bottom.linkTo(anchor = parent.bottom, margin = 20.dp)
                        start.linkTo(anchor = name.start)
                        height = Dimension.preferredWrapContent
                    },
                text = item.rewardAmount
            )
        }
    }
}
