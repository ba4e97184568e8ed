/*
 * Attaches a Measurer as the semantics design-info provider; the file-level suppression is what
 * lets this code reach the internal constraint layout members it uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package welcome.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class SemanticsDesignInfoLambda(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        property.designInfoProvider = measurer
    }
}
