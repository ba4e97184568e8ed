/*
 * Singleton composable lambda that renders CopyReferralCodeButton with a fixed code string and a
 * size that wraps its content.
 */
package app.ui.widget

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object SampleTextContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CopyReferralCodeButton(
            modifier = Modifier.wrapContentSize(),
            code = "123456",
        )
    }
}
