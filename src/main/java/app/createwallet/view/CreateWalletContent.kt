/*
 * Draws the seed phrase screen as a header with a title and a close icon, then a two-segment
 * progress bar, then a box where the step-one content and the step-two warning slide in and out
 * sideways. Only data.step decides what shows: it sets the target of the second bar's animated
 * progress and flips the two visibility flags, so exactly one AnimatedVisibility is visible at a
 * time. The callbacks are handed on to the close icon and the two content lambdas, and nothing
 * here changes the step itself.
 */
package app.createwallet.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletStep
import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel

import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
internal fun CreateWalletContent(
    data: SeedPhraseScreenUiModel,
    onNextStepClick: SeedPhraseNextStepAction,
    onShowSeedPhraseClick: SeedPhraseShowAction,
    onCancelClick: () -> Unit,
    onCreateWalletClick: ConfirmSeedPhraseAction,
    onCopyClick: CopySeedPhraseAction
) {
    val colors = getColors()
    val shapes = getShapes()
    val typography = getTypography()
    // Animate the progress indicator on step change.
    val animatedProgress = animateFloatAsState(
        targetValue = if (data.step == CreateWalletStep.STEP_ONE) 0f else 1f, label = ""
    )

    // Which step's content is visible.
    val isStepOne = remember { mutableStateOf(true) }
    // Both flags start as in step one; remember keeps them across recompositions, and the branch
    // below overwrites them from data.step on every composition.
    val isStepTwo = remember { mutableStateOf(false) }
    // Any step other than STEP_ONE is treated as step two, the same rule the progress target above
    // uses. So STEP_TWO gives a target of 1f and shows the warning panel, and the two flags never
    // match.
    if (data.step == CreateWalletStep.STEP_ONE) {
        isStepOne.value = true
        isStepTwo.value = false
    } else {
        isStepOne.value = false
        isStepTwo.value = true
    }

    // The column fills the screen and paints the first theme color under rounded top corners. Its
    // children stack from the top: the header row, the progress row and then the content box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.firstColor.value, shape = shapes.topCornersMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the title all the width the icon leaves, which pushes the close
            // icon to the row's end.
            Text(
                text = stringResource(id = AppResources.string.web3_wallet_seed_phrase_title),
                modifier = Modifier.weight(1f),
                color = colors.fifthColor.value,
                style = typography.titleLarge,
            )

            // The modifier order matters here: size and clickable come before padding, so the
            // touch area is the full 48dp while the glyph draws inside the inner 32dp (48 - 2 *
            // 8).
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = AppResources.string.common_buttons_close),
                modifier = Modifier.size(48.dp).clickable(onClick = onCancelClick).padding(8.dp),
                tint = colors.fifthColor.value
            )
        }
        // The two bars get equal weight and so split the width evenly. Their 2dp end and start
        // paddings leave a 4dp gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The first segment's progress comes from ConstantOneLambda and does not depend on the
            // step.
            LinearProgressIndicator(
                modifier = Modifier.weight(1f).padding(end = 2.dp),
                color = colors.secondColor.value,
                progress = ConstantOneLambda,
                strokeCap = StrokeCap.Round,
                trackColor = colors.secondColor.value.copy(alpha = 0.25f)
            )
            // The second segment reads animatedProgress, so it fills from 0 to 1 when the step
            // leaves STEP_ONE and empties again if it returns.
            LinearProgressIndicator(
                modifier = Modifier.weight(1f).padding(start = 2.dp),
                color = colors.secondColor.value,
                progress = FloatStateLambda(animatedProgress),
                strokeCap = StrokeCap.Round,
                trackColor = colors.secondColor.value.copy(alpha = 0.25f)
            )
        }


        // Both panels share this box and are aligned to its top start. While a 300 ms switch runs,
        // the outgoing and incoming panels are composed together and overlap as they slide.
        Box(contentAlignment = Alignment.TopStart) {

            // This is the step-one panel, visible only while isStepOne holds. It enters and exits
            // with 300 ms linear slides whose offsets come from NegateIntLambda and
            // NegateIntTwoLambda. Its content passes the AnimatedVisibilityScope (this) to the
            // lambda built from data and the next, show and copy callbacks.
            androidx.compose.animation.AnimatedVisibility(
                modifier = Modifier.fillMaxSize(),
                visible = isStepOne.value,
                enter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 300,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    initialOffsetX = NegateIntLambda
                ),
                exit = slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 300,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    targetOffsetX = NegateIntTwoLambda
                ),
                content = { CreateWalletContentVisibilityLambda(data, onNextStepClick, onShowSeedPhraseClick, onCopyClick)(this) }
            )

            // This is the step-two panel, visible only while isStepTwo holds, with the same 300 ms
            // linear timing. Its offsets come from IntValueLambda and IntValueTwoLambda, and its
            // content receives data and onCreateWalletClick.
            androidx.compose.animation.AnimatedVisibility(
                modifier = Modifier.fillMaxSize(),
                visible = isStepTwo.value,
                enter = slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = 300,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    initialOffsetX = IntValueLambda
                ),
                exit = slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = 300,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    targetOffsetX = IntValueTwoLambda
                ),
                content = { CreateWalletWarningVisibilityLambda(data, onCreateWalletClick)(this) }
            )


        }
    }
}
