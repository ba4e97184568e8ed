/*
 * Lays out a day chart with three label-and-value pairs inside a ConstraintLayoutScope that the
 * caller supplies. The function reads the scope's helpers hash and then resets the scope. It
 * recreates nine refs, places the chart and the six texts, and compares the hash again at the end,
 * calling onLayoutChanged only when the hash differs. The file-level suppression lets the code
 * reference scope members that Kotlin visibility would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hold.blocks

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.ui.widget.HoldProgramDayViewCompose
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel
import theme.getColors
import theme.getTypography

/**
 * dayHighlighted only sets the chart's enabled flag. onLayoutChanged may not run on a pass at all,
 * because it fires only on a hash change.
 */
@Composable
fun ProgramStatsContent(
    constraintScope: ConstraintLayoutScope,
    onLayoutChanged: () -> Unit,
    model: HoldUiModel,
    dayHighlighted: Boolean,
) {
    constraintScope.apply {
        // This must be read before reset(), because reset() clears the scope's earlier state and
        // the old value would be lost.
        val previousHelpersHashCode = helpersHashCode
        reset()
        // The scope creates one distinct reference for each of the nine composables placed below,
        // and each constrainAs call refers to them by name.
        val (chart, perYearLabel, perYear, incomeLabel, income, pointsLabel, tokens, usersLabel, users) = createRefs()

        HoldProgramDayViewCompose(
            data = model.dayModel,
            modifier = Modifier
                .constrainAs(chart) {
                    // Linking all four edges to the parent centres the chart in the parent. The
                    // other texts take their positions from the chart's edges.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            enabled = dayHighlighted
        )

        Text(
            modifier = Modifier.constrainAs(perYearLabel) {
                // Label widths wrap their text and rely on ellipsis at one line for overlong
                // text.
                width = Dimension.wrapContent
                // With both top and bottom linked to the chart, the label is centred vertically
                // within the chart's height, just past its end edge.
                start.linkTo(chart.end)
                top.linkTo(chart.top)
                bottom.linkTo(chart.bottom)
            },
            text = stringResource(AppResources.string.programs_per_year),
            color = getColors().fifthColor.value.copy(alpha = 0.5F),
            style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Text(
            modifier = Modifier.constrainAs(perYear) {
                start.linkTo(perYearLabel.start)
                // With the top at the label's bottom and the bottom at the chart's bottom, the
                // value is centred in the gap between the label and the chart's lower edge.
                top.linkTo(perYearLabel.bottom)
                bottom.linkTo(chart.bottom)
            },
            text = model.perYear,
            color = getColors().fifthColor.value,
            style = getTypography().bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Text(
            modifier = Modifier.constrainAs(incomeLabel) {
                width = Dimension.wrapContent
                // This label is pinned to the parent's top, not to the chart, so it does not
                // follow the chart's vertical centring.
                start.linkTo(perYearLabel.end)
                top.linkTo(parent.top)
            },
            text = stringResource(AppResources.string.programs_income_share),
            color = getColors().fifthColor.value.copy(alpha = 0.5F),
            style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Text(
            modifier = Modifier.constrainAs(income) {
                start.linkTo(incomeLabel.start)
                top.linkTo(incomeLabel.bottom)
            },
            text = model.incomeShare,
            color = getColors().fifthColor.value,
            style = getTypography().bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Text(
            modifier = Modifier.constrainAs(usersLabel) {
                // Sits at the chart's start edge, directly below the per-year value.
                start.linkTo(chart.start)
                top.linkTo(perYear.bottom)
            },
            text = stringResource(AppResources.string.programs_users),
            color = getColors().fifthColor.value.copy(alpha = 0.5f),
            style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Text(
            modifier = Modifier.constrainAs(users) {
                start.linkTo(usersLabel.start)
                top.linkTo(usersLabel.bottom)
            },
            text = model.users.toString(),
            color = getColors().fifthColor.value,
            style = getTypography().bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Text(
            modifier = Modifier.constrainAs(pointsLabel) {
                width = Dimension.wrapContent
                // Steps right of and below the income value, so this pair sits diagonally from the
                // income pair.
                start.linkTo(income.end)
                top.linkTo(income.bottom)
            },
            text = stringResource(AppResources.string.programs_points),
            color = getColors().fifthColor.value.copy(alpha = 0.5F),
            style = getTypography().bodyMedium.copy(fontWeight = FontWeight.W400),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Text(
            modifier = Modifier.constrainAs(tokens) {
                start.linkTo(pointsLabel.start)
                top.linkTo(pointsLabel.bottom)
            },
            text = model.tokens,
            color = getColors().fifthColor.value,
            style = getTypography().bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        // Helpers changed during this pass, so the host has to re-measure.
        if (helpersHashCode != previousHelpersHashCode) {
            // The callback runs during composition of this block, at most once per call. When the
            // hash is unchanged, the host is not notified.
            onLayoutChanged.invoke()
        }
    }
}
