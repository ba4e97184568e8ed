package transactions.ui.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.widget.PoweredByEnable

internal object DetailsContainerLambda1 {
    /**
     * Fixed composable lambda that only shows the powered-by footer as a lazy item.
     */
    val lambda: @Composable LazyItemScope.() -> Unit = {
        PoweredByEnable()
    }
}
