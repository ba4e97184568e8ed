/*
 * Shows a full-screen congratulation for an invitation reward: a one-shot Lottie animation fills
 * the background while a centred column stacks a present icon, a points badge, a heading, an
 * explanation and a thank-you button. The invitedByFriend flag picks both the heading and the
 * explanation, so the two texts always describe the same side of the invitation. onBackClick goes
 * unchanged to the button, so leaving the screen is up to the caller.
 */
package app.congrats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.compose.util.ColumnSetupBlock as NavigateUpAction
import app.ui.widget.PoweredByEnable
import app.ui.widget.RoundCornersTextButton
import app.ui.widget.OutlineTextLabelVariant2
import io.enabl3.android.enabl3androidsdk.R as AppResources
import io.enabl3.android.enabl3androidsdk.Enabl3
import theme.getColors
import theme.getTypography

@Composable
fun CongratsScreen(
    inviteCount: Int,
    invitedByFriend: Boolean,
    onBackClick: NavigateUpAction
){


    // The composition loads from the raw resource asynchronously and is null until ready; the
    // animation draws nothing meanwhile, and the text column does not wait for it.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(AppResources.raw.congrats_animation)
    )

    // iterations = 1 plays the animation once and leaves progress on its last frame; with
    // isPlaying fixed at true, restartOnPlay never gets a fresh start to react to.
    val animationState = animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        speed = 1f,
        restartOnPlay = true,
        iterations = 1
    )
    // Box draws its children in order, so the animation declared first stays behind the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColors().firstColor.value),
        contentAlignment = Alignment.TopStart,
    ) {

        // Passing the state's getter as a lambda means progress is read while drawing, so each
        // frame redraws this layer without recomposing the screen.
        LottieAnimation(
            composition = composition,
            progress = animationState::value,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize()

        )

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement= Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally)
        {

            // The 0.8 and 1 weights split the leftover height 0.8 : 1.0, about 44% above the
            // content and 56% below, so the group sits a little above centre and the button stays
            // at the bottom.
            Spacer(modifier = Modifier.weight(0.8f))
            Icon(
                painter = painterResource(id = AppResources.drawable.present),
                contentDescription = "",
                modifier = Modifier.size(36.dp),
                tint = getColors().fourthColor.value,
            )

            val text = if (invitedByFriend){
                stringResource(id = AppResources.string.you_ve_been_invited)
            }else{
                stringResource(id = AppResources.string.friend_invited)
            }

            Spacer(modifier = Modifier.height(8.dp))
            // With inviteCount 5 the badge reads "+5", a space, then the token name.
            OutlineTextLabelVariant2(
                text = "+$inviteCount ${Enabl3.tokenName}",
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = text,
                color = getColors().fifthColor.value,
                textAlign = TextAlign.Center,
                style = getTypography().titleLarge,

                )

            Spacer(modifier = Modifier.height(8.dp))
            val youReceived = if (invitedByFriend){
                stringResource(id = AppResources.string.you_received_points_for_being_invited_by_a_friend)
            }else{
                stringResource(id = AppResources.string.you_received_points_for_inviting_a_friend)
            }


            // The fixed 190 dp width wraps the explanation into a narrow centred block, dimmed to
            // half opacity.
            Text(
                text = youReceived,
                modifier = Modifier.width(190.dp),
                color = getColors().fifthColor.value.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                style = getTypography().bodyLarge,

                )
            Spacer(modifier = Modifier.weight(1f))


            RoundCornersTextButton(
                text = stringResource(AppResources.string.thank_you),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = onBackClick,

                )
            PoweredByEnable()

        }

    }
}
