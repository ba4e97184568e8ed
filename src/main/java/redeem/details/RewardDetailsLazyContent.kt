/*
 * Adds a reward details screen to a lazy list as three keyed items. The first is a header image
 * with a back arrow over its top corner, the second holds the model's title and description, and
 * the third a redeem button above a text back button. Clicks only call the two passed callbacks,
 * and onBackClick is wired to both back controls.
 */
package redeem.details

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.RedeemUiModel
import app.redeem.ColumnWidthState
import app.enabl3.util.DensityUtils.dpToPx
import app.ui.widget.RoundCornersTextButton
import kotlinx.coroutines.Dispatchers
import theme.LocalAppShapes
import theme.LocalColors
import theme.getColors
import theme.getTypography

fun LazyListScope.RewardDetailsLazyContent(
    context: Context,
    model: RedeemUiModel,
    state: MutableState<ColumnWidthState>,
    onBackClick: () -> Unit,
    onRedeemClick: () -> Unit
) {

    // Fixed string keys keep each item's identity stable across recompositions.
    item(key = "Top") {

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon is composed after the image, so it is drawn on top of it where both share
            // the parent's top-start corner.
            val (imageRef, backIconRef) = createRefs()

            // The URL serves as request data, memory cache key and disk cache key, so each URL
            // maps to one entry per cache. The image is decoded at 600 by 276 dp converted to
            // pixels, and that height matches ImageConstraints. The same state value is shown
            // while loading and on error.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(model.imageUrl)
                    .dispatcher(Dispatchers.Default)
                    .memoryCacheKey(model.imageUrl)
                    .diskCacheKey(model.imageUrl)
                    .size(Size(dpToPx(600, context).toInt(), dpToPx(276, context).toInt()))
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build(),
                contentDescription = model.title,
                placeholder = state.value,
                error = state.value,
                modifier = Modifier.constrainAs(imageRef, ImageConstraints),
                contentScale = ContentScale.Crop
            )

            // The 44 dp size and clip come before clickable, so the ripple and touch area cover
            // the whole clipped shape. The later 10 dp padding only shrinks the drawn arrow, to 24
            // dp.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.back),
                tint = LocalColors.current.fifthColor.value,
                modifier = Modifier
                    .size(44.dp)
                    .clip(shape = LocalAppShapes.current.extraLarge100)
                    .clickable(onClick = onBackClick)
                    .padding(10.dp)
                    .constrainAs(backIconRef, BackIconConstraints)

            )
        }
    }

    // Both texts fill the width and cut overflow with an ellipsis.
    item(key = "Center") {

        Text(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            color = getColors().fifthColor.value,
            overflow = TextOverflow.Ellipsis,
            style = getTypography().titleMedium.copy(fontWeight = FontWeight.W500)
        )

        // Top padding is zero because the title already leaves 16 dp below itself.
        Text(
            text = model.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 24.dp),
            color = getColors().fifthColor.value,
            overflow = TextOverflow.Ellipsis,
            style = getTypography().bodyMedium
        )
    }

    item(key = "Bottom") {
        // The reward amount is formatted into the redeem label resource.
        RoundCornersTextButton(
            text = stringResource(id = R.string.redeem_for_s, model.rewardAmount),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            onClick = onRedeemClick
        )

        // This calls the same onBackClick as the header icon.
        TextButton(
            onClick = onBackClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            content = { Text(text = stringResource(id = R.string.back)) }
        )
    }

}
