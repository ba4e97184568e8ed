package hold.ui.compose

import androidx.compose.runtime.DisposableEffectResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A disposable effect result that cancels the provided [CoroutineScope] when disposed.
 */
internal class ScopeDisposable(private val scope: CoroutineScope) : DisposableEffectResult {
    override fun dispose() {
        // Cancels every coroutine in the scope. Once cancelled, the scope cannot run new launches.
        scope.cancel()
    }
}
