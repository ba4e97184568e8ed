/*
 * Renders one active hold as a card with a header (created date and countdown), three label/value
 * columns, and a bordered progress bar that overlays the earned amount. On first composition it
 * starts an ActiveHoldEndDateLauncher for the view model and item. It then reads the value stored
 * under item.id in viewModel.holdsStateFlow as the remaining milliseconds. That one value drives
 * both the countdown text and the fill fraction of the bar. The fill is animated, and once the
 * animated fill reaches 1 the bar starts pulsing and the text colour switches.
 */
package app.hold.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.hold.viewmodel.HoldViewModel
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.hold.ui.model.ActiveHoldUiModel
import theme.getColors
import theme.getShapes
import theme.getTypography
import java.util.Locale

@Composable
fun ActiveHoldColumnItem(modifier: Modifier, item: ActiveHoldUiModel, viewModel: HoldViewModel) {
    // The key is the constant true, so launch runs once each time this item enters composition.
    // Recomposition does not relaunch it, not even with a different item.
    LaunchedEffect(true) {
        ActiveHoldEndDateLauncher(viewModel,item).launch()
    }
    // The lookup is by item.id and gives null when the map has no entry. Below, null counts as 0
    // ms for the text and as zero progress for the bar.
    val remain = viewModel.holdsStateFlow.collectAsStateWithLifecycle().value[item.id]

    // This is the full span of the hold. It is zero when both dates are equal, which the progress
    // expression guards against.
    val totalMs = item.endDate.time - item.startDate.time
    val msInSec = 1000L
    val msInMin = 60 * msInSec
    val msInHour = 60 * msInMin
    val msInDay = 24 * msInHour
    val ms = remain ?: 0L
    // Taking % msInDay drops whole days, so hours stay in 0..23. For example, 90,061,000 ms (1
    // day, 1 h, 1 min, 1 s) becomes 3,661,000 ms, which shows as 01h 01m 01s.
    val hours = ((ms % msInDay ) / msInHour).toInt()
    val minutes = (((ms % msInDay ) % msInHour) / msInMin).toInt()
    // Any remaining value below one second, including a negative one, shows 0 seconds.
    val seconds = if(ms < msInSec) { 0 } else { ((((ms % msInDay ) % msInHour) % msInMin) / msInSec).toInt() }

    // This is elapsed time divided by total time. With total 3,600,000 and remain 900,000 it gives
    // 0.75. A null remain gives (total - total)/total = 0.
    val progress = if (totalMs != 0L) { ((totalMs - (remain ?: totalMs)).toFloat()/ totalMs.toFloat())   } else 0f
    // Each new progress value is approached over 900 ms, so the per-emission jumps appear as
    // smooth growth.
    val progressAnimated by animateFloatAsState(
        targetValue = progress,
        label = "",
        animationSpec = tween(900, easing = FastOutSlowInEasing)
    )
    // The alpha starts at 0.25 and is raised to 1 only once the animated fill reaches 1. Nothing
    // in this composable lowers it again.
    var alpha  = remember { mutableFloatStateOf(0.25f) }
    // Keying on the animated value re-runs this check on every frame of the fill animation, not
    // just when the raw progress changes.
    LaunchedEffect(progressAnimated) {
        if(progressAnimated >= 1f) {
            alpha.floatValue = 1f
        }
    }

    // The initial text is built from the first computed parts and kept in remembered state.
    // Locale.US fixes the digit format, for example "01h 01m 01s".
    var remainText  = remember { mutableStateOf(String.format(Locale.US,"%02dh %02dm %02ds",
        hours, minutes, seconds)) }
    // The text is rebuilt only when hours, minutes or seconds change, not on every recomposition.
    LaunchedEffect(key1 = hours,key2 = minutes,key3 = seconds) {
        remainText.value = String.format(Locale.US, "%02dh %02dm %02ds", hours, minutes, seconds)
    }
    // While the target stays at its starting 0.25 the value holds still. After it becomes 1, the
    // value swings between 0.25 and 1 for 500 ms each way, without end.
    val animationAlphaProgress by animateFloatAsState(
        targetValue = alpha.floatValue,
        label = "",
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // This animates toward fourthColor carrying the pulsing alpha.
    val progressBackground by animateColorAsState(targetValue = getColors().fourthColor.value.copy(alpha = animationAlphaProgress), label = "")
    // The text over the bar turns to the card background colour once the animated bar is full, not when the raw
    // progress is. So the switch waits for the 900 ms fill animation.
    val progressTextColor by animateColorAsState(targetValue = if(progressAnimated >= 1) getColors().secondColor.value else getColors().fourthColor.value, label = "")

    // The card fill uses secondColor, the same colour the bar text switches to once the bar is
    // full.
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(getColors().secondColor.value, getShapes().medium),
        contentAlignment = Alignment.TopStart
    ){
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
        ) {
            /* Header*/
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = item.createdDateString, style = getTypography().bodyMedium, color = getColors().fifthColor.value.copy(alpha = 0.5f))
                Spacer(Modifier.weight(1f))
                // The icon has an empty content description and only decorates the countdown text.
                Icon(painter = painterResource(id = R.drawable.timer), contentDescription = "",
                    modifier = Modifier.height(15.dp), tint = getColors().fifthColor.value.copy(alpha = 0.5f))
                Text(modifier = Modifier.padding(start = 4.dp),text = remainText.value, style = getTypography().bodyMedium, color = getColors().fifthColor.value.copy(alpha = 0.5f))
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp), thickness = 1.dp, color = getColors().thirdColor.value)
            /* Main content*/
            Row(modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The three columns share the width equally. Each shows a half-alpha label above
                // its value in fourthColor.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(id = R.string.transaction_details_program),style = getTypography().bodyMedium, color = getColors().fifthColor.value.copy(alpha = 0.5f))
                    Text(modifier = Modifier.padding(top = 4.dp),text = item.programDuration, style = getTypography().bodyMedium, color = getColors().fourthColor.value)
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(id = R.string.holds_gain),style = getTypography().bodyMedium, color = getColors().fifthColor.value.copy(alpha = 0.5f))
                    Text(modifier = Modifier.padding(top = 4.dp),text = item.gain ,style = getTypography().bodyMedium, color = getColors().fourthColor.value)
                }
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(id = R.string.hold_to_earn_buttons_hold), style = getTypography().bodyMedium, color = getColors().fifthColor.value.copy(alpha = 0.5f))
                    Text(modifier = Modifier.padding(top = 4.dp), text = item.holdAmount, style = getTypography().bodyMedium, color = getColors().fourthColor.value)
                }
            }
            /* Progress Bar */
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .height(42.dp)
                .background(Color.Transparent, getShapes().medium)
                .border(1.dp, getColors().fourthColor.value, getShapes().medium)
            ) {
                // Color.copy(alpha) replaces the alpha instead of multiplying it, so the bar's
                // alpha is exactly animationAlphaProgress. The transparent track leaves the
                // unfilled part showing only the border. Progress is passed as a lambda that reads
                // the animated value.
                LinearProgressIndicator(
                    modifier = Modifier
                        .clip(getShapes().medium)
                        .fillMaxWidth()
                        .height(42.dp),
                    color = progressBackground.copy(alpha = animationAlphaProgress),
                    trackColor = Color.Transparent,
                    progress = { progressAnimated },
                    strokeCap = StrokeCap.Butt,
                )
                // This row sits in the same Box after the indicator, so it is drawn on top of the
                // bar. Its 12 dp vertical padding centres the text within the 42 dp height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp, horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(id = R.string.holds_earned),
                        style = getTypography().titleMedium.copy(fontWeight = FontWeight.W400),
                        color = progressTextColor
                    )
                    // The weighted spacer pushes the earned amount to the right end of the bar.
                    Spacer(Modifier
                        .weight(1f))
                    Text(
                        text = item.earnedAmount,
                        style = getTypography().titleMedium.copy(fontWeight = FontWeight.W400),
                        color = progressTextColor
                    )
                }
            }
        }
    }
}
