package hold.blocks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldUiModel

// List item content showing the hold column without click handling.
fun welcomeHoldBlockItem(model: HoldUiModel): @Composable LazyItemScope.() -> Unit = {
    HoldColumnItem(model, {})
}
