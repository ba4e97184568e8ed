/*
 * Builds section headers. SectionHeadlineRow puts a title on the left and a tappable link text
 * with an arrow on the right. SectionHeadlineItem draws the title alone, and
 * SectionHeadlineItemFilter shows a title beside a filter icon whose tint marks whether a filter
 * is selected. The row and filter header read theme values through getColors and getTypography,
 * while the title item reads LocalColors and LocalAppTypography.
 */
package app.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.LocalAppTypography
import theme.LocalColors
import theme.getColors
import theme.getTypography

@Composable
fun SectionHeadlineRow(
    title: String,
    linkTitle: String,
    onCLick: () -> Unit,
) {
    // The outer row fills the width with 16dp of padding on each side, so the title and the link
    // line up with the screen edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SectionHeadlineItem(title = title)
        // The weighted spacer takes all leftover width and pushes the link group to the right end;
        // without it the link would sit right next to the title.
        Spacer(modifier = Modifier.weight(1f))
        // Only this inner row is clickable, so the link text and the arrow share one touch target,
        // and taps on the title or the spacer never call onCLick.
        Row(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onCLick()
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = linkTitle,
                color = getColors().fourthColor.value,
                style = getTypography().labelLarge.copy(
                    fontWeight = FontWeight.W400,
                ),
            )
            // The arrow has a null content description, so accessibility services skip it and read
            // only the link text.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(28.dp),
                tint = getColors().fourthColor.value,
            )
        }
    }
}

@Composable
fun SectionHeadlineItem(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied directly to the text; SectionHeadlineRow passes none, so
    // the default empty Modifier is used there.
    Text(
        text = title,
        modifier = modifier,
        color = LocalColors.current.fifthColor.value,
        style = LocalAppTypography.current.titleLarge,
    )
}

@Composable
fun SectionHeadlineItemFilter(
    title: String,
    selected: Boolean,
    onCLick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the 16dp padding sits inside the colored area
    // and the caller's modifier is applied first.
    Row(
        modifier = modifier
            .background(getColors().firstColor.value)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = getColors().fifthColor.value,
            style = getTypography().titleLarge,
        )
        Spacer(Modifier.weight(1f))
        // Only the 24dp icon is clickable, not the whole row. When selected is true the tint is
        // fourthColor, and otherwise it is fifthColor, the same color as the title.
        Icon(
            painter = painterResource(R.drawable.filter_icon),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .clickable(onClick = onCLick),
            tint = if (selected) {
                getColors().fourthColor.value
            } else getColors().fifthColor.value,
        )
    }
}
