/*
 * A view model for WelcomeScreenState that starts from a default-constructed state and passes use
 * case execution through to BaseViewModel.
 */
package app.welcome

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.welcome.presentation.model.WelcomeScreenState

class WelcomeViewModel(useCaseExecutor: UseCaseExecutor) : BaseViewModel<WelcomeScreenState>(useCaseExecutor) {

    override fun getInitialViewState() = WelcomeScreenState()
}
