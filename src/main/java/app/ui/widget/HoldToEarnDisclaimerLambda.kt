/*
 * Shows the hold-to-earn disclaimer as a full-width InfoBlock whose message comes from a string
 * resource, resolved whenever the composable runs.
 */
package app.ui.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R as AppResources

class HoldToEarnDisclaimerLambda: Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        InfoBlock(
            modifier = Modifier.fillMaxWidth(),
            message = stringResource(AppResources.string.hold_to_earn_disclaimer)
        )
    }

    /**
     * A single shared instance is used because the class carries no state.
     */
    companion object {
        @JvmField
        val instance = HoldToEarnDisclaimerLambda()
    }
}
