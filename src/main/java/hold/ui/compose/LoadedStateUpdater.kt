/*
 * Keeps the given MutableState holding the most recent Loaded screen state, with each update
 * logged, so other states leave the last Loaded value in place.
 */
package hold.ui.compose

import androidx.compose.runtime.MutableState
import io.enabl3.android.enabl3androidsdk.hold.presentation.model.HoldScreenState
import timber.log.Timber

internal suspend fun LoadedStateUpdater(
    state: HoldScreenState,
    lastLoadedState: MutableState<HoldScreenState.Loaded?>
) {
    when (state) {
        is HoldScreenState.Loaded -> {
            Timber.d("Updating lastFreezeLoadedState with freezeViewStateValue: $state")
            lastLoadedState.value = state
        }
        else -> Unit // Ignore other states.
    }
}
