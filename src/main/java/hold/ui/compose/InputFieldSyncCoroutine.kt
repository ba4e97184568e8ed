/*
 * Copies the input field value from the UI model into the given MutableState, logging the model
 * before the write.
 */
package hold.ui.compose

import androidx.compose.runtime.MutableState

import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel

import timber.log.Timber

suspend fun InputFieldSyncCoroutine(
    model: HoldScreenDataUiModel,
    loadedState: MutableState<String>
) {
    Timber.d("updating inputfield value from data: $model")
    loadedState.value = model.inputFieldValue
}
