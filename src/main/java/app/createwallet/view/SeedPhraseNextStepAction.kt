/*
 * Moves the screen to step two by copying the current SeedPhrase state with step set to STEP_TWO
 * and passing that copy to the view model. When the state is null, no update is sent.
 */
package app.createwallet.view

import androidx.compose.runtime.MutableState
import app.createwallet.ui.CreateWalletScreenDependencies
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletScreenState
import io.enabl3.android.enabl3androidsdk.createwallet.presentation.model.CreateWalletStep

internal class SeedPhraseNextStepAction(
    private val state: MutableState<CreateWalletScreenState.SeedPhrase?>,
    private val model: CreateWalletScreenDependencies
) : () -> Unit {
    override fun invoke() {
        state.value?.copy(
            step = CreateWalletStep.STEP_TWO
        )?.let(model.viewModel::updateViewState)
    }
}
