/*
 * Logs a Unit first-launch result at debug level under the MainViewModel tag; invoke delegates to
 * logResult.
 */
package app.feed

import timber.log.Timber

internal object LogFirstLaunchResult : (Unit) -> Unit {
    fun logResult(result: Unit) {
        Timber
            .tag("MainViewModel")
            .d("recordFirstLaunch result: $result")
    }

    override fun invoke(result: Unit) {
        logResult(result = result)
    }
}
