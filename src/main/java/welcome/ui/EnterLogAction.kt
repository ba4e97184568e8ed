/*
 * A no-argument callable that writes a debug "onEnter" log line through Timber each time it is
 * invoked.
 */
package welcome.ui

import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import timber.log.Timber
import welcome.WelcomeScreenDependencies

class EnterLogAction(private val owner: WelcomeScreenDependencies) : () -> Unit {
    override fun invoke() {
        val viewModel: BaseViewModel<*> = owner.viewModel
        Timber.d("onEnter")
    }
}
