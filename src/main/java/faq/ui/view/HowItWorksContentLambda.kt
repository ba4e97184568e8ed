/*
 * Stores a UI model and two callbacks so that HowItWorksContent can later be called as a
 * parameterless composable, with everything passed through unchanged.
 */
package faq.ui.view

import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.faq.ui.model.HowItWorksUiModel

internal class HowItWorksContentLambda(
    private val model: HowItWorksUiModel,
    private val onGetStarted: () -> Unit,
    private val onSegmentSelected: (selectedIndex: Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        HowItWorksContent(
            model = model,
            onGetStarted = onGetStarted,
            onSegmentSelected = onSegmentSelected
        )
    }
}
