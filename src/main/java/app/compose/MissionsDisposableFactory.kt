/*
 * Builds the DisposableEffect result for the missions screen, which logs and then cancels the
 * captured coroutine scope when the effect is disposed.
 */
package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import timber.log.Timber

/**
 * A composable DSL scope block for handling composable disposal.
 * @param scope Coroutine scope
 */
internal class MissionsDisposableFactory(
    private val scope: CoroutineScope,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope) =
        object : DisposableEffectResult {
            override fun dispose() {
                Timber.d("MissionsAndRewardsScreen disposed")
                // Cancelling stops coroutines still running in the scope, and the scope cannot
                // start new ones afterwards.
                scope.cancel()
            }
        }
}
