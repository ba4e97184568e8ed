/*
 * Used as a callback for a loaded FAQ list, it switches the how-it-works screen to Loaded with
 * that list as given, including an empty one.
 */
package howitworks

import io.enabl3.android.enabl3androidsdk.faq.domain.model.FaqItemDomainModel
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState

internal class QuestionsLoadedHandler(
    private val viewModel: HowItWorksViewModel
) : (List<FaqItemDomainModel>) -> Unit {
    override fun invoke(result: List<FaqItemDomainModel>) {
        viewModel.updateViewState(
            HowItWorksScreenState.Loaded(data = result)
        )
    }
}
