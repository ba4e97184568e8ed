/*
 * Collects the user-id flow in a coroutine on the view model, passing each emitted string to
 * StringFlowCollector.
 */
package app.feed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

class UserIdFlowResultHandler(private val viewModel: MainViewModel) : (Flow<String>) -> Unit {
    override fun invoke(result: Flow<String>) {
        Timber.tag("MainViewModel").d("getUserIdFlow result: $result")
        viewModel.launch {
            // collect suspends until the flow completes or the coroutine is cancelled.
            result.collect(StringFlowCollector(viewModel))
        }
    }
}
