/*
 * Lays out the enter-referral-code screen. A top bar with the back action and a description sits
 * above a code input field, and an apply button sits at the bottom above a powered-by footer. The
 * whole column fades in and out as visible changes. Typed text is reported through the input
 * action, and the shown text comes back in through data. The apply button's enabled state reads
 * the same data, and the button clears focus before it submits.
 */
package referral.ui.entercode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.OutlineTextField
import app.ui.widget.PoweredByEnable
import app.ui.widget.RoundCornersTextButton
import app.ui.widget.TopBar
import io.enabl3.android.enabl3androidsdk.R as AppResources

@Composable
fun EnterReferralCodeContainer(
    visible: Boolean,
    data: String,
    onBackClick: BackClickAction,
    onInputFieldValueChanged: PromoCodeInputChangedAction,
    onApplyClick: MissionClickHandler
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        val focusManager = LocalFocusManager.current
        // Horizontal padding of 16 dp, shared by the input field and the apply button so that
        // their edges line up.
        val maxWidth = 16.dp
        // imePadding lifts the column above the on-screen keyboard, so the bottom-aligned button
        // stays reachable while the user types.
        val modifier = Modifier
            .fillMaxSize()
            .imePadding()
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(
                onBackClick = onBackClick,
                title = stringResource(AppResources.string.layout_menu_enter_promo_code),
                content = { PromoCodeDescriptionText() }
            )
            Spacer(Modifier.height(24.dp))
            OutlineTextField(
                textValue = data,
                labelValue = stringResource(AppResources.string.promo_code_promo_code),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = maxWidth),
                unit = "",
                onFieldValueChanged = onInputFieldValueChanged
            )
            // This weighted spacer takes all leftover height and pushes the button and footer to
            // the bottom of the column.
            Spacer(Modifier.weight(1f))
            val content = stringResource(AppResources.string.common_buttons_apply)
            // Enabled only for non-empty data. A click first clears focus from the text field and
            // then calls the submit action.
            RoundCornersTextButton(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = maxWidth),
                enabled = data.isNotEmpty(),
                onClick = {
                    focusManager.clearFocus()
                    onApplyClick.invoke()
                }
            )
            PoweredByEnable()
        }
    }
}
