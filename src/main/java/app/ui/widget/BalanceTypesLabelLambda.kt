/*
 * Renders the balance types label as a WidgetText with a bare Modifier, reading its text from a
 * string resource each time the composable body runs.
 */
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R as AppResources

class BalanceTypesLabelLambda: Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): Unit = composer.useNodes {
        WidgetText(
            modifier = Modifier,
            text = stringResource(AppResources.string.balance_types_widget)
        )
    }

    /**
     * One shared instance is enough because the class holds no state.
     */
    companion object {
        @JvmField
        val instance = BalanceTypesLabelLambda()
    }
}
