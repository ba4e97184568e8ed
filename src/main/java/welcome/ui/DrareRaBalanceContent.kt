/*
 * Draws a circular decoration inside an enclosing ConstraintLayout: three concentric bordered
 * rings, eight small tinted icons around them, and a centred logo with a layered shadow. As an
 * extension on ConstraintLayoutScope it resets the scope and creates fresh references on each
 * composition, then binds each reference to one child through a constraint block. It records the
 * scope's helpers hash before composing and compares it afterwards, so onHelpersChanged fires only
 * when this pass changed the constraint helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welcome.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.enabl3.android.enabl3androidsdk.R
import theme.AppTheme.colors
import theme.AppTheme.shapes

@Composable
internal fun ConstraintLayoutScope.DrareRaBalanceContent(onHelpersChanged: () -> Unit) {
    // Captured before reset so the comparison at the end sees only changes made by this
    // composition.
    val helpersHashCodeBefore: Int = helpersHashCode
    // Clears the scope's reference state so createRefs below starts fresh on every recomposition
    // instead of adding to the previous pass.
    reset()

    // Twelve references, each bound to exactly one composable below.
    val (sendCircle, mission,
        redemIcon, claimIcon, buyIcon,
        presentIcon, h2eIcon, receiveIcon, shadeBefore1, shadeBefore2, shade, enableIcon
    ) = createRefs()

    // First ring: the border follows this box's full bounds at 5% alpha. The next two rings repeat
    // it with larger insets and stronger alpha, 10% and 20%, so the rings brighten toward the
    // centre.
    Box(
        modifier = Modifier
            .constrainAs(
                ref = shadeBefore1,
                constrainBlock = FillParentLayout
            )
            .fillMaxSize()
            .border(
                width = 1.dp,
                color = colors.fourthColor.value.copy(alpha = 0.05f),
                shape = shapes.extraLarge254
            )
    )

    // Padding comes before border, so the border is drawn 33dp inside this box's own bounds rather
    // than on its edge.
    Box(
        modifier = Modifier
            .constrainAs(
                ref = shadeBefore2,
                constrainBlock = FillParentLayoutB
            )
            .fillMaxSize()
            .padding(
                all = 33.dp
            )
            .border(
                width = 1.dp,
                color = colors.fourthColor.value.copy(alpha = 0.1f),
                shape = shapes.extraLarge254
            )
    )

    // Inset 61dp, this is the innermost ring, 28dp inside the second one.
    Box(
        modifier = Modifier
            .constrainAs(
                ref = shade,
                constrainBlock = FillParentLayoutC
            )
            .fillMaxSize()
            .padding(
                all = 61.dp
            )
            .border(
                width = 1.dp,
                color = colors.fourthColor.value.copy(alpha = 0.2f),
                shape = shapes.extraLarge254
            )
    )

    // Every icon uses the same modifier pattern. The outer padding offsets it from its constraint
    // anchor, size fixes a 24dp box, and the trailing 1dp padding shrinks the glyph to 22dp. Here
    // the footprint is 24dp wide and 21 + 24 = 45dp tall.
    Icon(
        painter = painterResource(
            id = R.drawable.send_icon
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = sendCircle,
                constrainBlock = TopStartEndLayout
            )
            .padding(
                top = 21.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    // Offset 73dp from the start and 67dp from the top; redemIcon below mirrors it with the same
    // values on the end side.
    Icon(
        painter = painterResource(
            id = R.drawable.mission_full
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = mission,
                constrainBlock = TopStartLayout
            )
            .padding(
                start = 73.dp,
                top = 67.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    Icon(
        painter = painterResource(
            id = R.drawable.redem_icon
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = redemIcon,
                constrainBlock = TopEndLayout
            )
            .padding(
                top = 67.dp,
                end = 73.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    // Offset 21dp from the start and 115dp from the top, mirrored by buyIcon on the end side.
    Icon(
        painter = painterResource(
            id = R.drawable.claim_token
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = claimIcon,
                constrainBlock = TopStartLayoutB
            )
            .padding(
                start = 21.dp,
                top = 115.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    Icon(
        painter = painterResource(
            id = R.drawable.buy_icon
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = buyIcon,
                constrainBlock = TopEndLayoutB
            )
            .padding(
                top = 115.dp,
                end = 21.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    // Offset 73dp from the start and 69dp from the bottom.
    Icon(
        painter = painterResource(
            id = R.drawable.present
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = presentIcon,
                constrainBlock = BottomStartLayout
            )
            .padding(
                start = 73.dp,
                bottom = 69.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    // ConstrainBottomEnd pins this icon to the parent's bottom-end corner, and the padding pulls
    // it 71dp in from the end and 69dp up from the bottom.
    Icon(
        painter = painterResource(
            id = R.drawable.h2e_icon
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = h2eIcon,
                constrainBlock = ConstrainBottomEnd
            )
            .padding(
                end = 71.dp,
                bottom = 69.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    // ConstrainBottomEndStart centres the icon horizontally on the bottom edge; the 21dp bottom
    // padding lifts it off that edge.
    Icon(
        painter = painterResource(
            id = R.drawable.receive_icon
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = receiveIcon,
                constrainBlock = ConstrainBottomEndStart
            )
            .padding(
                bottom = 21.dp
            )
            .size(
                size = 24.dp
            )
            .padding(
                all = 1.dp
            ),
        tint = colors.fourthColor.value
    )

    // ConstrainFillParent centres the logo. Two shadows are stacked: 50dp elevation at 50% alpha,
    // then 10dp at 80%, both in the rings' colour. Padding precedes width and height, so the
    // footprint is 60 by 30dp around a 58 by 28dp logo. The logo is tinted with fifthColor rather
    // than the fourthColor used by the rings and icons.
    Icon(
        painter = painterResource(
            id = R.drawable.enable_welcome_logo
        ),
        contentDescription = "",
        modifier = Modifier
            .constrainAs(
                ref = enableIcon,
                constrainBlock = ConstrainFillParent
            )
            .shadow(
                elevation = 50.dp,
                ambientColor = colors.fourthColor.value
                    .copy(
                        alpha = 0.5f
                    ),
                spotColor = colors.fourthColor.value
                    .copy(
                        alpha = 0.5f
                    )
            )
            .shadow(
                elevation = 10.dp,
                ambientColor = colors.fourthColor.value
                    .copy(
                        alpha = 0.8f
                    ),
                spotColor = colors.fourthColor.value
                    .copy(
                        alpha = 0.8f
                    )
            )
            .padding(
                all = 1.dp
            )
            .width(
                width = 58.dp
            )
            .height(
                height = 28.dp
            ),
        tint = colors.fifthColor.value
    )

    // Tell the caller when the constraint helpers changed during this pass
    if (helpersHashCode != helpersHashCodeBefore) {
        onHelpersChanged()
    }
}
