/*
 * Holds the how-it-works screen state, which starts as Loading; QuestionsLoadedHandler and
 * QuestionsErrorHandler later replace it with Loaded or Error through updateViewState.
 */
package howitworks

import app.viewmodel.FaqPrefetchUseCase
import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor
import io.enabl3.android.enabl3androidsdk.architecture.presentation.viewmodel.BaseViewModel
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState

class HowItWorksViewModel(
    val getQuestionsListUseCase: FaqPrefetchUseCase,
    useCaseExecutor: UseCaseExecutor
) : BaseViewModel<HowItWorksScreenState>(useCaseExecutor) {
    override fun getInitialViewState() = HowItWorksScreenState.Loading
}
