/*
 * Draws a hold button whose colors, enabled flag and content all follow the UiState it is given.
 * Invoking it picks a ButtonColors set per state, enables the button only for an enabled
 * EnabledState, and wraps onClick once per state and callback pair. The button body then shows a
 * label, a loading animation, or a success icon with text, using the same state checks.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.state3.CreateHoldButtonState
import app.state3.EnabledState
import app.state3.LoadingState
import app.state3.UiState
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalColors
import theme.getColors
import io.enabl3.android.enabl3androidsdk.R

/**
 * The state, modifier and callback are fixed for each instance, so a new state needs a new
 * instance before the output changes.
 */
internal class HoldButtonLambda(
    private val state: UiState,
    private val modifier: Modifier,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {

        // UiState has three kinds here: EnabledState, LoadingState and CreateHoldButtonState
        // (success), which takes the last branch.
        val colors: ButtonColors = when (state) {
            is EnabledState -> {
                // When an EnabledState is switched off, the disabled slots dim both colors to 38
                // percent alpha so the inactive button looks faded.
                with(getColors()) {
                    ButtonDefaults.buttonColors(
                        containerColor = fourthColor.value,
                        contentColor = sixthColor.value,
                        disabledContainerColor = fourthColor.value.copy(alpha = 0.38f),
                        disabledContentColor = sixthColor.value.copy(alpha = 0.38f)
                    )
                }
            }

            is LoadingState -> {
                // The loading and success states always leave the button disabled, so the disabled
                // slots repeat the active colors to keep it fully opaque. The arguments are
                // positional: container, content, disabled container, disabled content.
                with(getColors()) {
                    ButtonDefaults.buttonColors(
                        fourthColor.value,
                        sixthColor.value,
                        fourthColor.value,
                        sixthColor.value
                    )
                }
            }

            else -> {
                // Success uses eighthColor for the background, which sets it apart from the
                // enabled and loading looks.
                with(getColors()) {
                    ButtonDefaults.buttonColors(
                        eighthColor.value,
                        sixthColor.value,
                        eighthColor.value,
                        sixthColor.value
                    )
                }
            }
        }

        // Only an EnabledState whose isEnabled is true makes the button clickable. For example,
        // LoadingState gives false, so taps do nothing while loading.
        val isEnable = state is EnabledState && state.isEnabled

        // Keyed on state and onClick, so the wrapper is rebuilt only when one of them changes and
        // stays the same object across other recompositions.
        val onSuccessClick = remember(state, onClick) {
            InvokeOnSuccess(state, onClick)
        }

        // heightIn keeps at least 40 dp of height whatever content the state shows, while the
        // caller's modifier sets the rest.
        Button(
            onClick = onSuccessClick,
            modifier = modifier.heightIn(min = 40.dp),
            enabled = isEnable,
            shape = LocalAppShapes.current.medium,
            colors = colors
        ) {
            // This when is used as a statement, so it needs no else branch. A state that matches
            // none of the branches leaves the button empty.
            when (state) {
                is EnabledState -> Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        stringResource(R.string.hold_to_earn_buttons_hold),
                        style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.W500),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

                is LoadingState -> {
                    ProcessingAnimation(LocalColors.current.sixthColor.value)
                }

                // CreateHoldButtonState is matched by equality rather than by type, so it is
                // compared as a single value.
                CreateHoldButtonState -> Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painterResource(R.drawable.success_icon), "",
                        modifier = Modifier
                            .size(24.dp)
                            .padding(2.dp),
                        tint = LocalColors.current.sixthColor.value
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        stringResource(R.string.common_statuses_success),
                        style = LocalAppTypography.current.bodyLarge.copy(fontWeight = FontWeight.W500),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
