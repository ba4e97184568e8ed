/*
 * Logs a debug line and then asks the owner's view model to navigate to SdkDestination.
 */
package welcome.ui

import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import timber.log.Timber
import welcome.WelcomeScreenDependencies

class GetStartedAction(private val owner: WelcomeScreenDependencies) : () -> Unit {
    override fun invoke() {
        // The view model is read from owner on every call, not captured when the action is built.
        val viewModel: BaseViewModel<*> = owner.viewModel
        Timber.d("onGetStartedAction")
        viewModel.navigate(navigation.SdkDestination())
    }
}
