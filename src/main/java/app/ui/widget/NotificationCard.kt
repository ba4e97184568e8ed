/*
 * Draws a notification card inside a caller's ConstraintLayout scope: a padded, rounded column
 * with icon, amount, title and body, plus a circular close icon near the top-end corner that calls
 * onClose. Content resets the scope, declares fresh references and constraints, then compares the
 * helper hash with its earlier value to decide whether to call onLayoutChanged. The file-level
 * suppression exposes scope members the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.common.domain.model.StompNotification
import app.ui.compose.CloseAction
import theme.getColors
import theme.getShapes
import theme.getTypography

internal class NotificationCard(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val onClose: CloseAction,
    private val iconRes: Int,
    private val notification: StompNotification,
) {

    @Composable
    fun Content() {
        with (scope) {
            // Snapshot taken before reset and before any constraints are declared; after the
            // children are placed it is compared with the new helpersHashCode, and onLayoutChanged
            // fires only when the two differ.
            val currentHelpers = helpersHashCode
            // Clears what the scope recorded in the previous pass, so the references and
            // constraints below are declared afresh on each recomposition.
            reset()

            val (closeButton, container) = createRefs()

            // Linked to parent start and end with fillToConstraints, so the card's width follows
            // the parent's; no vertical link is declared.
            val containerConstraints = Modifier.constrainAs(container) {
                linkTo(parent.start, parent.end)
                width = Dimension.fillToConstraints
            }

            // Container

            val containerAlter = containerConstraints
                .fillMaxWidth()
                .background(color = getColors().secondColor.value, shape = getShapes().large28)
                .padding(24.dp)

            // Children stack from the top, centred. The amount line truncates with toInt, so an
            // amount of 12.9 shows as +12 followed by the currency; the icon's content description
            // is null when the type is null.
            Column(
                modifier = containerAlter,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Icon

                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = notification.type?.name,
                    modifier = Modifier.size(36.dp),
                    tint = getColors().fourthColor.value
                )

                // Amount

                OutlineTextLabelVariant2(
                    modifier = Modifier.padding(top = 8.dp),
                    text = "+${notification.amount.toInt()} ${notification.currency}",
                )

                // Title

                Text(
                    text = notification.title,
                    modifier = Modifier.padding(top = 20.dp),
                    color = getColors().fifthColor.value,
                    style = getTypography().titleLarge,
                    textAlign = TextAlign.Center
                )

                // Text

                Text(
                    text = notification.text,
                    modifier = Modifier.padding(top = 16.dp),
                    color = getColors().fifthColor.value.copy(alpha = 0.5f),
                    style = getTypography().bodyMedium,
                    textAlign = TextAlign.Center
                )
            }

            // Close button

            val closeButtonConstraints = Modifier.size(20.dp).constrainAs(closeButton) {
                // Placed 6dp in from the parent's top and end edges, independently of the card's
                // content.
                top.linkTo(parent.top, 6.dp)
                end.linkTo(parent.end, 6.dp)
            }
            // Clipping before clickable confines the touch ripple to a circle, and the size set
            // ahead of constrainAs keeps the tap target at 20dp.
            val closeButtonAlter = closeButtonConstraints
                .clip(shape = CircleShape)
                .clickable { onClose() }

            Icon(
                painter = painterResource(id = AppResources.drawable.close_fill),
                contentDescription = "",
                modifier = closeButtonAlter,
                tint = getColors().fifthColor.value
            )

            // Layout

            if (helpersHashCode != currentHelpers) { onLayoutChanged() }
        }
    }
}
