package hold.ui.compose

import androidx.compose.runtime.MutableState
import app.state3.CreateHoldButtonState
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches [WelcomeHoldCoroutine] on the default dispatcher once the hold is created.
 */
internal fun CreateHoldEffect(
    model: HoldScreenDataUiModel,
    scope: CoroutineScope,
    onHoldSelected: HoldSelectionHandler,
    onCreateHoldClick: RefreshHandler,
    textState: MutableState<String>
) {
    // Only the created state starts work; any other button state leaves this call a no-op, so no
    // coroutine is launched while the button is enabled, disabled or loading.
    if (model.createHoldButtonState == CreateHoldButtonState) {
        // Runs off the main thread on Dispatchers.Default; textState is written from there, so the
        // coroutine must not touch views directly.
        scope.launch(Dispatchers.Default) {
            WelcomeHoldCoroutine(
                model,
                onHoldSelected,
                onCreateHoldClick,
                textState
            )
        }
    }
}
