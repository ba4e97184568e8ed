/*
 * Draws one selectable program card for a HoldUiModel: a 120 dp tall box whose fill, border and
 * side margin depend on whether the day is highlighted and whether the item is selected. A tap
 * passes the item's id to onClick. The card body sits in a ConstraintLayout that is handed to
 * ProgramStatsContent.
 */
package hold.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldProgramDayModel
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel
import theme.AppColors
import theme.LocalColors
import theme.getColors
import theme.getShapes
import theme.getTypography

// Sample program models with one, two and three columns.
private val oneColumn = HoldProgramDayModel.OneColumn(10, "days", AppColors.slate)
private val twoColumns = HoldProgramDayModel.TwoColumns(10, "days", 10, "hours", AppColors.slate)
private val threeColumns = HoldProgramDayModel.ThreeColumns(10, "days", 10, "hours", 10, "min", AppColors.slate)

@Composable
fun HoldColumnItem(
    item: HoldUiModel,
    onClick: (String) -> Unit,
    dayHighlighted: Boolean = false,
) {
    // The width is remembered per value of item.isSelected, so it follows a later change
    // of the selection just as the border colour does.
    val borderSize = remember(item.isSelected) { if (item.isSelected) 1.dp else 0.dp }
    // Selected items get the fourth theme colour for the border, and unselected ones the second.
    val borderColor: Color =
        if (item.isSelected) {
            LocalColors.current.fourthColor.value
        } else {
            LocalColors.current.secondColor.value
        }

    // A highlighted day drops the 16 dp side margin and uses the third theme colour as its fill.
    val paddingHorizontal: Dp = if (dayHighlighted) 0.dp else 16.dp
    val backgroundColor: Color =
        if (dayHighlighted) {
            LocalColors.current.thirdColor.value
        } else {
            LocalColors.current.secondColor.value
        }
    // One medium shape serves both backgrounds and the border, so their corners match.
    val shape = getShapes().medium

    // Padding comes before fillMaxWidth and clickable, so the margin lies outside the coloured
    // area and the tap target. For example, a 360 dp slot gives a 328 dp card when not
    // highlighted. The click lambda is remembered per onClick and item.
    Box(
        Modifier
            .padding(horizontal = paddingHorizontal)
            .fillMaxWidth()
            .height(120.dp)
            .background(backgroundColor, shape)
            .border(borderSize, borderColor, shape)
            .clickable(onClick = remember(onClick, item) { { onClick(item.id) } }),
        Alignment.TopStart,
    ) {
        // The inner layout repeats the fill and adds 16 dp of padding, which leaves an 88 dp tall
        // content area inside the 120 dp box.
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(backgroundColor, shape)
                    .padding(16.dp),
        ) {
            // The program card: day chart, per-year rate, income share, users and tokens.
            ProgramStatsContent(this, {}, item, dayHighlighted)
        }
    }
}
