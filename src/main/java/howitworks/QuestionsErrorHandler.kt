/*
 * Used as a (DomainException) -> Unit callback, it switches the how-it-works screen to Error,
 * wrapping the exception's message in a SimpleErrorPresentationModel for display.
 */
package howitworks

import io.enabl3.android.enabl3androidsdk.architecture.domain.exception.DomainException
import io.enabl3.android.enabl3androidsdk.common.presentation.model.SimpleErrorPresentationModel
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState

internal class QuestionsErrorHandler(
    private val viewModel: HowItWorksViewModel
) : (DomainException) -> Unit {
    override fun invoke(exception: DomainException) {
        viewModel.updateViewState(
            HowItWorksScreenState.Error(
                SimpleErrorPresentationModel(exception.message)
            )
        )
    }
}
