/*
 * Function object that, when called, asks the screen's view model to run its questions-list use
 * case, with success and error routed to handlers bound to that same view model.
 */
package faq.ui.view

import app.howitworks.HowItWorksScreenDependencies
import howitworks.QuestionsErrorHandler
import howitworks.QuestionsLoadedHandler

internal class InvokeViewModelLambda(
    private val holder: HowItWorksScreenDependencies,
) : () -> Unit {

    override fun invoke() {
        // holder.viewModel is read on each call, and every call creates new handler instances.
        holder.viewModel.invoke(
            useCase = holder.viewModel.getQuestionsListUseCase,
            successHandler = QuestionsLoadedHandler(
                viewModel = holder.viewModel
            ),
            errorHandler = QuestionsErrorHandler(
                viewModel = holder.viewModel
            )
        )
    }
}
