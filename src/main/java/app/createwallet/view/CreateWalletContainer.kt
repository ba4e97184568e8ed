/*
 * Shows the create-wallet flow inside a fade-in and fade-out animation driven by visible. The
 * screen model and the five click callbacks pass unchanged to CreateWalletContent, wrapped in
 * KeyboardAware.
 */
package app.createwallet.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable

import io.enabl3.android.enabl3androidsdk.createwallet.ui.model.SeedPhraseScreenUiModel

import app.ui.widget.KeyboardAware

@Composable
internal fun CreateWalletContainer(
    visible: Boolean,
    uiModel: SeedPhraseScreenUiModel?,
    onNextStepClick: SeedPhraseNextStepAction,
    onShowSeedPhraseClick: SeedPhraseShowAction,
    onCancelClick: GoToIntroAction,
    onCreateWalletClick: ConfirmSeedPhraseAction,
    onCopyClick: CopySeedPhraseAction
) {
    // Setting visible to true fades the content in. Setting it to false fades it out and then
    // removes it from composition.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // While uiModel is null, the animated block renders nothing, so fading in before a model
        // exists shows an empty area.
        uiModel?.let {
            KeyboardAware {
                CreateWalletContent(
                    data = it,
                    onNextStepClick = onNextStepClick,
                    onShowSeedPhraseClick = onShowSeedPhraseClick,
                    onCancelClick = onCancelClick,
                    onCreateWalletClick = onCreateWalletClick,
                    onCopyClick = onCopyClick
                )
            }
        }
    }
}
