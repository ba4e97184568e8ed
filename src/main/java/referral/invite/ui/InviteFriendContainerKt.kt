/*
 * Draws the invite-a-friend screen as a fading column with a top bar, a title, a reward line, a
 * copy-code button and a share button that opens the system chooser. InviteFriendContainer reads
 * the reward amount and referral code from the model and hands back taps to
 * InviteFriendBackLambda. Nothing is drawn while the model is null, and the visible flag only
 * drives the fade.
 */
package referral.invite.ui

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.widget.CopyReferralCodeButton
import app.ui.widget.PoweredByEnable
import app.ui.widget.RoundCornersTextButton
import app.ui.widget.TopBar
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.referral.ui.model.InviteFriendUiModel
import theme.getColors
import theme.getTypography

@Composable
fun InviteFriendContainer(
    visible: Boolean,
    model: InviteFriendUiModel?,
    onBackClick: InviteFriendBackLambda
) {
    // A null model returns before any layout, so no fade runs and the screen stays blank until a
    // model arrives.
    model ?: return
    // The context is read here, during composition, because the share click runs later, outside
    // composition, and needs it to start the chooser.
    val context = LocalContext.current
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(getColors().firstColor.value),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The empty title leaves the bar with only its back action.
            TopBar(onBackClick = onBackClick, title = "")
            // This spacer and the one below the copy button split the free height 0.7 to 1, so the
            // title block sits above centre; for example, 170 dp free gives 70 dp above and 100 dp
            // below.
            Spacer(modifier = Modifier.weight(0.7f))
            Text(
                text = stringResource(R.string.layout_menu_invite_friend),
                color = getColors().fifthColor.value,
                style = getTypography().titleLarge
            )
            // A shared 16 dp step, also used as the share button's side padding.
            val spacerMeasure = 16.dp
            Spacer(modifier = Modifier.height(spacerMeasure))
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.key_get))
                    append(" ")
                    // Only the reward amount takes the accent colour; the words around it keep the
                    // half-transparent body colour.
                    withStyle(style = SpanStyle(color = getColors().fourthColor.value)) {
                        append(model.rewardAmount)
                    }
                    append(" ")
                    append(stringResource(R.string.for_each_invited_friend_with_referral_code))
                },
                modifier = Modifier.width(240.dp),
                color = getColors().fifthColor.value.copy(alpha = 0.5f),
                textAlign = TextAlign.Center,
                style = getTypography().bodyLarge
            )
            Spacer(modifier = Modifier.height(28.dp))
            CopyReferralCodeButton(modifier = Modifier.wrapContentSize(), code = model.referralCode)
            Spacer(modifier = Modifier.weight(1f))
            // Sharing sends the bare referral code as plain text through a chooser with no title,
            // so the user picks the target app.
            RoundCornersTextButton(
                text = stringResource(R.string.common_buttons_share),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacerMeasure),
                onClick = {
                    context.startActivity(
                        Intent.createChooser(
                            Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, model.referralCode)
                                type = "text/plain"
                            },
                            null
                        )
                    )
                }
            )
            PoweredByEnable()
        }
    }
}
