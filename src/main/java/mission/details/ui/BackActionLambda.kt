/*
 * Delegates the back action to the screen's view model when invoked.
 */
package mission.details.ui

import app.screen.dependencies.MissionDetailsScreenDependencies

class BackActionLambda(
    val owner: MissionDetailsScreenDependencies
): () -> Unit {
    override fun invoke() {
        (owner.viewModel).onBackAction()
    }
}
