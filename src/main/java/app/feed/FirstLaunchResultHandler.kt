/*
 * Takes the first-launch flag, emits its inverse as the first-visit signal, and on a false flag
 * records the first launch through another use case.
 */
package app.feed

import kotlinx.coroutines.launch
import timber.log.Timber

class FirstLaunchResultHandler(private val viewModel: MainViewModel) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        Timber.tag("MainViewModel").d("getFirstLaunch result: $result")
        viewModel.launch {
            // Inverted: a false result emits true as the first visit.
            viewModel.mutableFirstVisit.emit(!result)
            // Recording runs only after the emit, so collectors see the first visit before the
            // launch is stored.
            if (!result) {
                viewModel.invoke(
                    viewModel.recordFirstLaunchUseCase,
                    LogFirstLaunchResult,
                    LogDomainError
                )
            }
        }
    }
}
