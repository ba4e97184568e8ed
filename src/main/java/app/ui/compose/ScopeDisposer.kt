/*
 * Cancels a coroutine scope when its DisposableEffect leaves composition, logging the disposal
 * before cancelling.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

class ScopeDisposer(private val scope: CoroutineScope) :
    DisposableEffectResult {
    override fun dispose() {
        Timber.d("MainSdkActivity disposed")
        scope.cancel()
    }
}
