/*
 * Renders one mission as a 96dp rounded card row: a thumbnail on the left and, beside it, a
 * two-line title, a clock row with time left and reward amount, and a bottom progress bar with its
 * text. A ConstraintLayout places each child relative to the image or to its neighbours, giving
 * three stacked rows beside the thumbnail. The thumbnail's placeholder and error painter come from
 * remembered state that a LaunchedEffect fills after the first frame, so they appear only on a
 * later recomposition.
 */
package welcome.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import kotlinx.coroutines.Dispatchers
import app.enabl3.util.DensityUtils.dpToPx
import missions.ui.view.MissionStubPainter
import theme.AppTheme

@Composable
fun MissionColumnItemShowCase(item: MissionUiModel) {
    // The same context feeds the image request builder, both dpToPx conversions and the stub
    // painter updater.
    val context = LocalContext.current
    // The background is drawn with the medium shape, and the clip after it keeps the children
    // (image, texts, bar) inside the same rounded corners.
    val contentModifier = Modifier
        .padding(horizontal = 0.dp)
        .fillMaxWidth()
        .height(96.dp)
        .background(
            color = AppTheme.colors.firstColor.value,
            shape = AppTheme.shapes.medium
        ).clip(AppTheme.shapes.medium)
    // The 16dp padding on the inner layout leaves 96 - 32 = 64dp of height for the three rows.
    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
                .padding(16.dp)
        ) {
            // Each reference is bound to exactly one child through constrainAs below; constraints
            // may name children declared later, as the title does with rewardClock.
            val (image, title, rewardAmountView, timeLeft, rewardClock, linearProgress, linearProgressText) = createRefs()

            // Alpha for the clock row: renewable missions show it at 1f, others at 0f, where it
            // stays invisible but still takes layout space. Without a key, it is computed from the
            // first item composed here.
            val initialProgress = remember { if (item.renewable) 1f else 0f }
            // This is read during composition and captured as a plain value for the effect's
            // coroutine.
            val backgroundColor = AppTheme.colors.sixthColor.value
            // Starts null, so the first frame's AsyncImage has no placeholder or error painter
            // until the effect below has run and recomposition picks up the value.
            val smallImageStubPath = remember { mutableStateOf<MissionStubPainter?>(null) }

            // Placeholder painter shown while the image loads or when it fails.
            // With the constant key the stub painter is built once, not again on each
            // recomposition, which its own state write would otherwise keep triggering.
            LaunchedEffect(key1 = true) {
                // The updater is built and its invoke operator is called at once inside the
                // effect's coroutine, with the state holder passed in so a painter can be written
                // back to it.
                ColorStateUpdater(smallImageStubPath, backgroundColor, context)()
            }

            // The URL serves as both the memory and disk cache key, so items sharing a URL reuse
            // one cached image. The decode size is 64dp in pixels, truncated by toInt; at density
            // 2.75 that is 176x176.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.imageUrl)
                    .dispatcher(Dispatchers.Default)
                    .memoryCacheKey(item.imageUrl)
                    .diskCacheKey(item.imageUrl)
                    .size(
                        Size(
                            width = dpToPx(64, context).toInt(),
                            height = dpToPx(64, context).toInt()
                        )
                    )
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build(),
                contentDescription = item.name,
                modifier = Modifier
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        centerVerticallyTo(parent)
                    }
                    .clip(AppTheme.shapes.small),
                placeholder = smallImageStubPath.value,
                error = smallImageStubPath.value,
            )

            Text(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(image.top)
                    // Bounding the title between the image top and the clock top keeps it in the
                    // upper row, with long names ellipsized after two lines.
                    bottom.linkTo(rewardClock.top)
                    start.linkTo(image.end, 16.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                text = item.name,
                style = AppTheme.typography.titleLarge,
                color = AppTheme.colors.fifthColor.value,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )


            Icon(
                painter = painterResource(id = AppResources.drawable.clock_icon),
                contentDescription = item.name,
                modifier = Modifier
                    .alpha(initialProgress)
                    .size(16.dp)
                    .constrainAs(rewardClock) {
                        // Centering on the image puts the clock row in the middle of the three
                        // rows.
                        start.linkTo(image.end, 16.dp)
                        centerVerticallyTo(image)
                    },
                tint = AppTheme.colors.fifthColor.value.copy(alpha = 0.5f)
            )

            Text(
                modifier = Modifier
                    .alpha(initialProgress)
                    .constrainAs(timeLeft) {
                        start.linkTo(rewardClock.end, 4.dp)
                        // The time text fills the gap between the clock and the reward amount, so
                        // a long value is ellipsized instead of overlapping the reward.
                        end.linkTo(rewardAmountView.start, 8.dp)
                        centerVerticallyTo(rewardClock)
                        width = Dimension.fillToConstraints
                    },
                text = item.timeLeft,
                style = AppTheme.typography.bodySmall,
                color = AppTheme.colors.fifthColor.value.copy(alpha = 0.5f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            Text(
                modifier = Modifier.constrainAs(rewardAmountView) {
                    // The reward amount wraps its content at the right edge, and its left edge
                    // sets where the time text must stop.
                    end.linkTo(parent.end)
                    centerVerticallyTo(rewardClock)
                },
                text = item.rewardAmount,
                color = AppTheme.colors.sixthColor.value,
                style = AppTheme.typography.bodySmall,
            )

            // The bar stretches from 16dp after the image to 8dp before its text. Its track uses
            // the same colour at 25% alpha.
            LinearProgressIndicator(
                modifier = Modifier.constrainAs(linearProgress) {
                    start.linkTo(image.end, 16.dp)
                    end.linkTo(linearProgressText.start, 8.dp)
                    centerVerticallyTo(linearProgressText)
                    width = Dimension.fillToConstraints
                },
                color = AppTheme.colors.sixthColor.value,
                strokeCap = StrokeCap.Round,
                progress = MissionProgressLambda(item),
                trackColor = AppTheme.colors.sixthColor.value.copy(alpha = 0.25f),
            )

            // Pinned to the image bottom at the right edge, this text anchors the bottom row, and
            // the bar centers on it.
            Text(
                modifier = Modifier.constrainAs(linearProgressText) {
                    end.linkTo(parent.end)
                    bottom.linkTo(image.bottom)
                },
                text = item.totalProgressString,
                color = AppTheme.colors.sixthColor.value,
                style = AppTheme.typography.bodySmall,
            )
        }
    }
}
