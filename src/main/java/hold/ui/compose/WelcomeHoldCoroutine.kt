/*
 * Waits 500 ms, then selects index 1 if the welcome staking flag is set and a welcome hold model
 * exists. It then calls onRefresh and clears the given string state.
 */
package hold.ui.compose

import androidx.compose.runtime.MutableState

import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel

import kotlinx.coroutines.delay

suspend fun WelcomeHoldCoroutine(
            model: HoldScreenDataUiModel,
            onSelectHold: (Int) -> Unit,
            onRefresh: () -> Unit,
            loadedState: MutableState<String>
        )
        {
            // The delay is cancellable, so if the caller's coroutine is cancelled during the wait,
            // none of the later steps run.
            delay(500)
            if (model.isWelcomeStakingAvailable && model.welcomeHoldModel != null) {
                onSelectHold(1)
            }
            onRefresh()
            loadedState.value = ""
        }
