/*
 * Function object that forwards each call to the view model's onBackAction.
 */
package faq.ui.view

import app.howitworks.HowItWorksScreenDependencies

internal class OnBackActionLambda(
    private val holder: HowItWorksScreenDependencies,
) : () -> Unit {

    override fun invoke() {
        holder.viewModel.onBackAction()
    }
}
