/*
 * Composes one mission card inside a ConstraintLayout: an image, a title, a clock icon with the
 * time left, the reward amount, a progress bar and its text. Each call saves the scope's
 * helpersHashCode, resets the scope and creates seven references. It then composes every child
 * with constrainAs and a constraint object. applyLambda runs only if the hash differs afterwards.
 * The file-level suppression lets the file use layout-library members that are not normally
 * visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package missions.ui.view

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.missions.ui.model.MissionUiModel
import kotlinx.coroutines.Dispatchers
import theme.AppTheme
import app.ui.widget.useNodes
import app.enabl3.util.DensityUtils

class MissionCardLayoutLambda(
    private val scope: ConstraintLayoutScope,
    private val applyLambda: () -> Unit,
    private val context: Context,
    private val model: MissionUiModel,
    private val style: MissionStubPainter?,
    changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = composer.useNodes {
        var lastCounter: Int
        with(scope) {
            // The hash is saved before reset so that the check at the end can tell whether this
            // pass changed the helpers.
            lastCounter = helpersHashCode
            // reset clears what the previous pass recorded in the scope, so each composition
            // builds its constraints anew.
            reset()
            val (itemImage, itemTitle, itemAmount, rewardTime, clockIcon, itemProgress, progressText) = createRefs()
            // Clock icon and time left are hidden for missions that are not renewable
            val alpha = remember(model.renewable) { if (model.renewable) 1f else 0f }
            // The image URL serves as the request data and as both the memory and disk cache key.
            // Decoding is dispatched on Dispatchers.Default. The size is DensityUtils.dpToPx(80,
            // context) truncated by toInt, so a result of 220.5 requests 220 by 220 pixels.
            val imageRequest = ImageRequest.Builder(context)
                .data(model.imageUrl)
                .dispatcher(Dispatchers.Default)
                .memoryCacheKey(model.imageUrl)
                .diskCacheKey(model.imageUrl)
                .size(Size(DensityUtils.dpToPx(80, context).toInt(), DensityUtils.dpToPx(80, context).toInt()))
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .crossfade(true)
                .build()
            // The same optional style painter fills the slot while loading and after a failed
            // load. The image is clipped to the theme's medium shape.
            AsyncImage(
                model = imageRequest,
                contentDescription = model.name,
                modifier = Modifier
                    .constrainAs(itemImage, ParentAnchoredSquareConstraints())
                    .clip(AppTheme.shapes.medium),
                placeholder = style,
                error = style
            )
            // Remembering the constraint object keyed on its references creates a new one only
            // when a reference changes. The title wraps to at most two lines, then ends with an
            // ellipsis.
            Text(
                modifier = Modifier.constrainAs(
                    itemTitle,
                    remember(clockIcon, itemImage) {
                        BetweenReferencesStartEndConstraints(
                            clockIcon,
                            itemImage
                        )
                    }
                ),
                text = model.name,
                color = AppTheme.colors.fifthColor.value,
                style = AppTheme.typography.titleLarge,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // For non-renewable missions the icon gets alpha 0 but stays composed. The title, time
            // and amount constrained to it therefore keep their anchor, and the space stays blank.
            Icon(
                painter = painterResource(id =
                R.drawable.clock_icon),
                contentDescription = model.name,
                tint = AppTheme.colors.fifthColor.value.copy(alpha = 0.5f),
                modifier = Modifier
                    .alpha(alpha)
                    .size(18.dp)
                    .constrainAs(clockIcon, remember(itemImage) { StartAfterReferenceConstraints(itemImage) })
            )
            // Uses the same alpha as the icon, so the time left disappears together with the
            // clock.
            Text(
                modifier = Modifier
                    .alpha(alpha)
                    .constrainAs(
                        rewardTime,
                        remember(clockIcon, itemAmount) {
                            MatchReferenceBetweenConstraints(
                                clockIcon,
                                itemAmount
                            )
                        }
                    ),
                text = model.timeLeft,
                color = AppTheme.colors.fifthColor.value.copy(alpha = 0.5f),
                style = AppTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                modifier = Modifier.constrainAs(
                    itemAmount,
                    remember(clockIcon) {
                        MatchReferenceEndConstraints(
                            clockIcon
                        )
                    }
                ),
                text = model.rewardAmount,
                color = AppTheme.colors.fourthColor.value,
                style = AppTheme.typography.titleSmall
            )
            // The progress supplier is remembered per model, so it is rebuilt only when a model
            // that is not equal to the previous one arrives.
            LinearProgressIndicator(
                progress = remember(model) { TotalProgressSupplier(model) },
                modifier = Modifier.constrainAs(
                    itemProgress,
                    remember(progressText, itemImage) {
                        BetweenReferencesFillConstraints(
                            progressText,
                            itemImage
                        )
                    }
                ),
                color = AppTheme.colors.fourthColor.value,
                trackColor = AppTheme.colors.fourthColor.value.copy(alpha = 0.25f),
                strokeCap = StrokeCap.Round
            )
            // progressText is composed after the bar that is constrained to it. This works because
            // createRefs made every reference before any child was composed.
            Text(
                modifier = Modifier.constrainAs(
                    progressText,
                    remember(itemImage) { BottomEndAlignedConstraints(itemImage) }
                ),
                text = model.totalProgressString,
                color = AppTheme.colors.fourthColor.value,
                style = AppTheme.typography.bodySmall
            )
            // lastCounter holds the hash from before reset. Only if building the children left a
            // different value is applyLambda invoked.
            if (helpersHashCode != lastCounter) {
                applyLambda()
            }
        }
    }
}
