/*
 * Builds the toolbar's overflow menu, a fixed-width dropdown with items for how it works, inviting
 * a friend and entering a promo code, plus an optional ProofOfHumanityDrop item. The caller owns
 * the open state through expanded and onDismissRequest, and each action is passed back through its
 * own callback. A local MaterialTheme override sets up the colors and shapes used inside the menu.
 */
package app.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.MediumSemiBoldTextPrimary
import app.ui.widget.mediumSemiBold14White
import io.enabl3.android.enabl3androidsdk.R
import theme.LocalAppShapes
import theme.LocalColors

@Composable
fun ToolbarDropDownMenu(
    showPolygonItem: Boolean,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onHowItWorksClick: () -> Unit,
    onPolygonClick: () -> Unit,
    onInviteFriendClick: () -> Unit,
    onEnterPromoCodeClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Only content composed inside this block sees a transparent surface color and the app's
    // medium12 shape as extraSmall. Themed components outside the menu keep the normal values.
    MaterialTheme(
        colorScheme = MaterialTheme.colorScheme.copy(
            surface = Color.Transparent
        ),
        shapes = MaterialTheme.shapes.copy(
            extraSmall = LocalAppShapes.current.medium12
        )
    ) {
        // The menu is 200 dp wide and sizes its height to its items. The rounded background is
        // drawn before the horizontal padding, so the 8 dp inset falls inside the colored area.
        DropdownMenu(
            expanded = expanded,
            modifier = modifier
                .wrapContentHeight()
                .width(200.dp)
                .background(
                    color = LocalColors.current.firstColor.value,
                    shape = LocalAppShapes.current.medium12
                )
                .padding(horizontal = 8.dp),
            onDismissRequest = onDismissRequest
        ) {
            // Calls onDismissRequest before the action callback, so the caller can close the menu
            // before handling the choice. The invite and promo code items below work the same way.
            DropdownMenuItem(
                text = {
                    mediumSemiBold14White(
                        text = stringResource(R.string.how_it_works_label)
                    )
                },
                onClick = {
                    onDismissRequest()
                    onHowItWorksClick()
                })

            // Appears only when showPolygonItem is true. Its click goes straight to onPolygonClick
            // without calling onDismissRequest, and its label is a fixed string rather than a
            // resource.
            if (showPolygonItem) {
                DropdownMenuItem(
                    text = { MediumSemiBoldTextPrimary(text = "ProofOfHumanityDrop") },
                    onClick = onPolygonClick)
            }

            DropdownMenuItem(
                text = {
                    mediumSemiBold14White(
                        text = stringResource(R.string.invite_a_friend)
                    )
                },
                onClick = {
                    onDismissRequest()
                    onInviteFriendClick()
                })

            DropdownMenuItem(
                text = {
                    mediumSemiBold14White(
                        text = stringResource(R.string.enter_promo_code)
                    )
                },
                onClick = {
                    onDismissRequest()
                    onEnterPromoCodeClick()
                })
        }
    }
}
