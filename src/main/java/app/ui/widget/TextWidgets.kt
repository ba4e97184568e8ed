/*
 * Composable text widgets for balances, rates, labels and info notes, each drawing its colors and
 * text styles from the theme accessors or composition locals. BalanceText is the only one with
 * state: it animates the whole-number balance and reveals its digits one by one, followed by the
 * token name. The label widgets share one pattern, in which background and border are chained onto
 * the caller's modifier and padding is added last, so the padding sits inside the drawn outline.
 * No widget depends on another, so they can be called in any order.
 */
package app.ui.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import app.enabl3.util.ToolbarDefaults
import theme.LocalAppTypography
import theme.LocalColors
import theme.getColors
import theme.getShapes
import theme.getTypography
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal

@Composable
fun BalanceText(tokenName: String, balance: BigDecimal) {
    // toInt drops the fractional part, so a balance of 12.75 animates and displays as 12.
    val balanceAsInt = balance.toInt()

    // When the balance changes, the shown value counts from the old integer to the new one over
    // 1000 ms, and the digit row below is rebuilt from each frame's value.
    val animatedBalance = animateIntAsState(
        targetValue = balanceAsInt,
        animationSpec = tween(1000),
        label = ""
    )

    val coroutineScope = rememberCoroutineScope()

    // Each character becomes its own string, so 120 gives ["1","2","0"] and a negative value puts
    // "-" in a separate slot.
    val digits = animatedBalance.value.toString().map { it.toString() }.toList()

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment =  Alignment.Top
    ) {
        // The visibility flag is remembered at each index's position in the loop, so a digit that
        // has already been revealed stays visible across recompositions.
        digits.forEachIndexed { index, digit ->
            val state = remember { mutableStateOf(false) }

            // Reveal the digits one after another
            coroutineScope.launch(
                block = {
                    delay(index.toLong() * 50)
                    state.value = true
                }
            )

            // The enter offset of { it } starts a digit one full height below its slot, and the
            // exit offset of { -it } moves it one full height upward.
            AnimatedVisibility(
                visible = state.value,
                enter = slideInVertically(
                    initialOffsetY = { it }
                ) + fadeIn(),
                exit = slideOutVertically(
                    targetOffsetY = { -it }
                ) + fadeOut(),
            ) {
                Text(
                    text = digit,
                    color = getColors().fourthColor.value,
                    style = getTypography().headlineLarge.copy(fontWeight = FontWeight.Normal)
                )
            }
        }

        // The leading space keeps the token name apart from the last digit, and secondColor
        // distinguishes it from the digits.
        Text(
            text = " ${tokenName}",
            color = getColors().secondColor.value,
            maxLines = 1,
            style = getTypography().headlineLarge
        )
    }
}

@Composable
fun CurrencyRateText(
    text: String,
    modifier: Modifier = Modifier
) {
    // The theme values are read from composition locals here, while some other widgets call
    // getColors() and getTypography().
    val colors = LocalColors.current
    val typography = LocalAppTypography.current

    Text(
        text = text,
        modifier = modifier,
        color = colors.fifthColor.value,
        maxLines = 1,
        style = typography.labelLarge
    )
}

@Composable
fun HoldBalanceText(balance: BigDecimal, tokenName: String) {
    // The Box height comes from ToolbarDefaults.dividerHeight, so this line takes up the same
    // height as that toolbar divider.
    Box(
        modifier = Modifier.height(ToolbarDefaults.dividerHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier.align(Center) overrides the Box's TopStart alignment for this child, and the
        // fifth color is drawn at half opacity.
        Text(
            text = stringResource(AppResources.string.hold_s_s, balance.toString(),  tokenName),
            modifier = Modifier.align(Alignment.Center),
            color = LocalColors.current.fifthColor.value.copy(alpha = 0.5f),
            maxLines = 1,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}

@Composable
fun WidgetText(modifier: Modifier, text: String) {
    val colors = LocalColors.current
    val typography = LocalAppTypography.current

    // The only difference from CurrencyRateText is the labelLarge style with its weight forced to
    // Normal.
    Text(
        text = text,
        modifier = modifier,
        color = colors.fifthColor.value,
        maxLines = 1,
        style = typography.labelLarge.copy(fontWeight = FontWeight.Normal)
    )

}

@Composable
fun OutlineTextLabel(modifier: Modifier, text: String) {
    // Because the background is transparent, only the 1 dp border in the fourth color shows the
    // small shape.
    val baseModifier = modifier
        .background(
            color = Color.Transparent,
            shape = getShapes().small
        )
        .border(
            width = 1.dp,
            color = getColors().fourthColor.value,
            shape = getShapes().small
        )
    Text(
        text = text,
        modifier = baseModifier.padding(horizontal = 8.dp, vertical = 6.dp),
        color = getColors().fourthColor.value,
        maxLines = 1,
        style = getTypography().labelMedium
    )
}

@Composable
fun OutlineTextLabelVariant2(modifier: Modifier, text: String) {
    // The fill is thirdColor at 25% alpha and the border is fourthColor at 10%, which gives a
    // faint box around bold text in the code style.
    val baseModifier = modifier
        .background(
            color = getColors().thirdColor.value.copy(0.25f),
            shape = getShapes().small
        )
        .border(
            width = 1.dp,
            color = getColors().fourthColor.value.copy(alpha = 0.1f),
            shape = getShapes().small
        )
    Text(
        text = text,
        modifier = baseModifier.padding(horizontal = 16.dp, vertical = 10.dp),
        color = getColors().fourthColor.value,
        maxLines = 1,
        style = getTypography().code.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
fun FilledRoundedTextLabel(modifier: Modifier) {
    // The label text is fixed inside the function, and the caller only supplies the modifier.
    val text = "150 TKN"
    // The border has the same color as the fill, so it adds a 1 dp edge without a visible outline.
    val baseModifier = modifier
        .background(
            color = getColors().fourthColor.value,
            shape = getShapes().large
        )
        .border(
            width = 1.dp,
            color = getColors().fourthColor.value,
            shape = getShapes().large
        )
    Text(
        text = text,
        modifier = baseModifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = getColors().fifthColor.value,
        maxLines = 1,
        style = getTypography().labelMedium
    )
}

@Composable
fun InfoBlock(modifier: Modifier, message: String) {
    // Padding comes after background, so the tinted area includes the 16 dp inset around the icon
    // and text.
    val baseModifier = modifier
        .background(
            color = getColors().fourthColor.value.copy(alpha = 0.25f),
            shape = getShapes().small
        )
        .padding(16.dp)

    Row(
        modifier = baseModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription means accessibility services skip the icon and read only the
        // message.
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = getColors().fourthColor.value
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Unlike the label widgets, this Text sets no maxLines, so long messages wrap onto more
        // lines.
        Text(
            text = message,
            color = getColors().fourthColor.value,
            style = getTypography().bodyMedium
        )
    }
}
