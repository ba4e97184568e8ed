/*
 * Captures a visibility flag, a loaded state, the string source and both callbacks at
 * construction, then hands them, in that same order, to HowItWorksContainer when invoked as a
 * composable.
 */
package faq.ui.view

import androidx.compose.runtime.Composable
import app.mapper.StringResourceSource
import io.enabl3.android.enabl3androidsdk.faq.presentation.model.HowItWorksScreenState

internal class HowItWorksContainerUpdate (
    private val visible: Boolean,
    private val state: HowItWorksScreenState.Loaded,
    private val strings: StringResourceSource,
    private val onGetStarted: () -> Unit,
    private val onSegmentSelected: (selectedIndex: Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        HowItWorksContainer(visible, state, strings, onGetStarted, onSegmentSelected)
    }
}
