package hold.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import kotlinx.coroutines.CoroutineScope

/**
 * Factory for creating a [DisposableEffectResult] that cancels a coroutine scope.
 */
internal class ScopeDisposableFactory(private val scope: CoroutineScope) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The DisposableEffectScope is unused. Every call wraps the same scope, so disposal after a
     * re-run cancels a scope that may already be cancelled.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        return ScopeDisposable(scope)
    }
}
