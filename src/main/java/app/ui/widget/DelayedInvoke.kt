/*
 * Suspending lambda that waits five seconds in the calling coroutine and then runs the given
 * CloseAction; if the coroutine is cancelled during the delay, the action does not run.
 */
package app.ui.widget

import app.ui.compose.CloseAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedInvoke(
    private val action: CloseAction
) : suspend (CoroutineScope) -> Unit {
    @Suppress("MagicNumber")
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait 5 seconds (5000 milliseconds) then invoke the action
        delay(5000)
        action.invoke()
    }
}
