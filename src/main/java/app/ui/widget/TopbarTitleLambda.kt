package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import io.enabl3.android.enabl3androidsdk.R

/**
 * [TopBar] with the transaction details title and an empty center action
 */
internal class TopbarTitleLambda {
    @Composable
    operator fun invoke() {
        // The title text comes from resources and is resolved on every composition, so it follows
        // locale changes.
        TopBar(
            onBackClick = EmptyLambda.instance,
            title = stringResource(R.string.transaction_details_title)
        )
    }
}
