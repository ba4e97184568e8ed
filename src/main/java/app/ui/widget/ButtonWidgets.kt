/*
 * Defines themed Material 3 button composables: pill buttons, an icon button, outlined buttons, a
 * scroll-to-top floating button and a referral-code copy chip. Their colours, shapes and type
 * styles come from getColors(), getShapes() and getTypography(). Several pill variants switch off
 * LocalMinimumInteractiveComponentEnforcement and set their own 30 dp minimum height, so they can
 * render smaller than Material's touch-target padding would allow. Three public entry points only
 * forward their arguments to a helper that returns a composable lambda and then invoke that lambda
 * at once. The copy chip is the only widget here with internal state: a remembered flag that
 * switches it into a "copied" look.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import app.state3.UiState
import theme.getColors
import theme.getShapes
import theme.getTypography

/**
 * Pill button whose label comes from a string resource and uses the theme's default Button
 * colours. It is cut to one line with an ellipsis, so long translations do not make the button
 * taller.
 */
@Composable
fun RoundCornersButton(labelResId: Int, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit,
                       contentAlpha : Float = 1f) {
    // With enforcement off, the button is not padded out to the minimum touch target. The 1 dp
    // default minimum and the 30 dp height floor then decide how small it may be.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(1.dp, 1.dp)
                .heightIn(min = 30.dp)
                .graphicsLayer(alpha = contentAlpha),
            enabled = enabled,
            shape = getShapes().extraLarge100,
        )
        {
            Text(
                text = stringResource(labelResId),
                style = getTypography().bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Toolbar button with an icon and a one-line label (see [MainToolbarButtonComposable]); alpha fades
 * the container only.
 */
@Composable
fun MainToolbarButton(titleResId:Int, iconResId:Int, modifier: Modifier, enabled: Boolean, onClick: () -> Unit, alpha : Float = 1f) {
    MainToolbarButtonComposable(alpha, onClick, modifier, enabled, iconResId, titleResId)
}

/**
 * Same layout as the resource-label overload, but it takes a literal string. It also fixes the
 * container to thirdColor and the label to sixthColor instead of the theme's default Button
 * colours.
 */
@Composable
fun RoundCornersButton(text: String, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit,
                       contentAlpha : Float = 1f) {
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(1.dp, 1.dp)
                .heightIn(min = 30.dp)
                .graphicsLayer(alpha = contentAlpha),
            enabled = enabled,
            shape = getShapes().extraLarge100,
            colors = ButtonDefaults.buttonColors(containerColor = getColors().thirdColor.value)
        )
        {
            Text(
                text = text,
                color = getColors().sixthColor.value,
                style = getTypography().bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Colours, enablement and content all come from the state (see [HoldButtonLambda]), so the button
 * re-renders whenever the state changes.
 */
@Composable
fun CreateHoldButton(state : UiState, modifier: Modifier, onClick: ()->Unit) {
    // HoldButtonLambda returns a composable lambda, and the trailing () invokes it inside this
    // composition. Without the call, nothing would be emitted.
    HoldButtonLambda(state, modifier, onClick)()
}

/**
 * Icon-only pill on a transparent container. The Icon sets its own fourthColor tint, so the
 * sixthColor contentColor does not colour the icon. With 10 dp padding on each side of the 30 dp
 * icon, the button is about 50 dp across.
 */
@Composable
fun RoundIconButton(modifier: Modifier, iconRes: Int, enabled: Boolean = true, onClick: () -> Unit) {
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(1.dp, 1.dp)
                .heightIn(min = 30.dp),
            enabled = enabled,
            shape = getShapes().extraLarge100,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = getColors().sixthColor.value),
            contentPadding = PaddingValues(10.dp)
        )
        {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = getColors().fourthColor.value,
                modifier = Modifier.size(30.dp)
            )
        }
    }
}

@Composable
fun OutlinedRoundedButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
    highlighted: Boolean = true,)
{
    // The checks run in order, so highlighted = false wins over enabled. For example, highlighted
    // = false with enabled = false still draws a full-opacity sixthColor border. Only highlighted
    // and disabled gets the 0.38-alpha fourthColor border.
    val borderStroke = when {
        !highlighted -> BorderStroke(1.dp, getColors().sixthColor.value)
        enabled -> BorderStroke(1.dp, getColors().fourthColor.value)
        else -> BorderStroke(1.dp, getColors().fourthColor.value.copy(alpha = 0.38f))
    }

    // Each branch sets contentColor and disabledContentColor to the same value. The label colour
    // therefore depends only on this enabled argument, at full or 0.38 alpha, and not on which
    // colour slot OutlinedButton picks.
    val buttonColors = if (enabled) {
        ButtonDefaults.outlinedButtonColors(
            contentColor = getColors().sixthColor.value,
            disabledContentColor = getColors().sixthColor.value
        )
    } else {
        ButtonDefaults.outlinedButtonColors(
            contentColor = getColors().sixthColor.value.copy(alpha = 0.38f),
            disabledContentColor = getColors().sixthColor.value.copy(alpha = 0.38f)
        )
    }

    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = getShapes().extraLarge100,
        colors = buttonColors,
        border = borderStroke,
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 10.dp)
    ) {
        // The label is fixed here and cannot be set by the caller.
        Text(text = "Apply")
    }
}

@Composable
fun OutlinedRoundedButtonWithIcon(modifier: Modifier, text: String, iconRes: Int, onClick: () -> Unit) {
    // The tint is chosen by comparing resource ids. Passing R.drawable.done_all turns the icon,
    // label and border eighthColor; any other icon gets sixthColor.
    val tint =
        if (iconRes == R.drawable.done_all) getColors().eighthColor.value
        else getColors().sixthColor.value
    // height(40.dp) is appended after the caller's modifier, so the height is pinned at 40 dp. No
    // enabled argument is passed, so this button always takes OutlinedButton's default enablement.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        shape = getShapes().extraLarge100,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = tint,
            disabledContentColor = tint
        ),
        border = BorderStroke(1.dp, tint),
        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 10.dp)
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = tint,
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(text = text, color = tint)
    }
}

/**
 * The Box fills the space given by the caller, which lets align(Alignment.BottomEnd) pin the 44 dp
 * button to that area's bottom-right corner, 16 dp from the end edge.
 */
@Composable
fun GoToTop(goToTop: () -> Unit, modifier: Modifier)
{
    Box(modifier = modifier
        .fillMaxSize()){
        // The four elevation values cover default, pressed, focused and hovered, so the button
        // keeps the same 1 dp shadow in every interaction state.
        FloatingActionButton(onClick = goToTop,
            modifier =  Modifier
                .padding(end = 16.dp)
                .size(44.dp).align(Alignment.BottomEnd),
            containerColor = getColors().fourthColor.value,
            contentColor = getColors().sixthColor.value,
            shape = getShapes().extraLarge100,
            elevation = FloatingActionButtonDefaults.elevation(1.dp, 1.dp, 1.dp, 1.dp)
        ) {

        }
    }
}

/**
 * Chip that shows the code with a copy icon. Tapping it puts the code on the clipboard and swaps
 * the chip to a "copied" label and icon.
 */
@Composable
fun CopyReferralCodeButton(code : String, modifier: Modifier)
{
    val clipboardManager = LocalClipboardManager.current
    // The remembered flag survives recomposition, and nothing here sets it back to false. After
    // the first tap, the chip stays in the copied look until it leaves composition.
    var showCopiedState by remember { mutableStateOf(false) }
    // The copied state is drawn with a transparent background and an eighthColor outline, text and
    // icon. The idle state uses a 0.38-alpha seventhColor fill and fourthColor for the outline and
    // content.
    val backColor = if (showCopiedState)
        Color.Transparent
    else
        getColors().seventhColor.value.copy(alpha = 0.38f)
    val outlineColor = if (showCopiedState) getColors().eighthColor.value.copy(alpha = 0.25f)
                        else getColors().fourthColor.value.copy(alpha = 0.25f)
    val contentColor = if (showCopiedState) getColors().eighthColor.value
                        else getColors().fourthColor.value
    val iconRes = if (showCopiedState) R.drawable.done_all
                    else R.drawable.copy
    val text = if (showCopiedState) stringResource(R.string.copied)
                    else  code

    // The clickable modifier is only in the idle branch, so once copied the chip ignores further
    // taps. clip sits before clickable so the press ripple stays inside the medium shape.
    Row(
        modifier =
            modifier
            .then(
                if (showCopiedState)
                    Modifier
                        .background(backColor, getShapes().medium)
                        .border(1.dp, outlineColor, getShapes().medium)
                else
                    Modifier
                        .background(backColor, getShapes().medium)
                        .border(1.dp, outlineColor, getShapes().medium)
                        .clip(getShapes().medium)
                        .clickable {
                            // The raw code is copied, not the displayed text, which reads as the
                            // "copied" string after the first tap.
                            clipboardManager.setText(AnnotatedString(code))
                            showCopiedState = true
                        }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = contentColor,
            style = getTypography().code,
        )

        Spacer(Modifier.width(8.dp))

        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp),
            tint = contentColor,
        )
    }
}

/**
 * Compact pill with 8 dp horizontal and no vertical content padding. wrapContentWidth lets its
 * width follow the label. The Button container is transparent, so the visible fill and border come
 * from the modifier chain.
 */
@Composable
fun SmallRoundCornersButton(text: String, modifier: Modifier, enabled: Boolean,
                           onClick: () -> Unit)
{
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Button(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(1.dp, 1.dp)
                .heightIn(min = 30.dp)
                .wrapContentWidth()
                .shadow(0.dp)
                .then(
                    if (enabled) Modifier.background(Color.Transparent, getShapes().extraLarge100)
                    else Modifier
                        .background(getColors().sixthColor.value.copy(alpha = 0.38f), getShapes().extraLarge100)
                        .border(1.dp,
                            getColors().fourthColor.value.copy(alpha = 0.25f), getShapes().extraLarge100)
                        .clip(getShapes().extraLarge100)
                ),
            enabled = enabled,
            shape = getShapes().extraLarge100,
            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)
        )
        {
            // The label switches from sixthColor when enabled to fourthColor when disabled, set
            // directly rather than through the button's content colours.
            Text(
                text = text,
                color = if (enabled) getColors().sixthColor.value
                else getColors().fourthColor.value,
                style = getTypography().bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Pill button with a literal text label (see [RoundCornersButtonLambda]); contentAlpha fades the
 * container in both enabled and disabled states.
 */
@Composable
fun RoundCornersTextButton(text: String, modifier: Modifier, enabled: Boolean = true, onClick: () -> Unit,
                           contentAlpha : Float = 1f) {
    // RoundCornersButtonLambda returns a composable lambda, and the trailing () runs it in this
    // composition; dropping the call would emit nothing.
    RoundCornersButtonLambda(contentAlpha, onClick, modifier, enabled, text)()
}
