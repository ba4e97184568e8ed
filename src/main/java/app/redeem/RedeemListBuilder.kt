/*
 * Fills a lazy list for the loaded redeem screen: it maps the loaded state to UI models, emits one
 * row per model keyed by id with a transparent 16dp divider as spacing, adds an empty-message item
 * when there are no models, and always ends with a spacer item. Tapping a row sends the view model
 * to that reward's details destination, and each row receives the current column width state as
 * its painter.
 */
package app.redeem

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.navigation4.ViewRedeemDetailsPresentationDestination as ViewRedeemDetailsDestination
import app.resources.RedeemUiMapper
import io.enabl3.android.enabl3androidsdk.redeem.presentation.model.state.AllRedeemScreenState
import redeem.ui.AllRedeemScreenDependencies

class RedeemListBuilder(
    private val viewModelHolder: AllRedeemScreenDependencies,
    private val loaded: AllRedeemScreenState.Loaded,
    private val state: MutableState<ColumnWidthState?>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val uiModels = RedeemUiMapper.mapToUiModels(loaded)

        // Keys by id so rows keep identity across updates; ids must be unique, since duplicate
        // keys make the lazy list throw.
        scope.items(uiModels.size, key = { index -> uiModels[index].id }) { index ->
            val item = uiModels[index]
            RedeemColumnItem(
                item = item,
                onClick = { reward -> viewModelHolder.viewModel.navigate(ViewRedeemDetailsDestination(reward.id)) },
                painter = state.value,
            )
            // A transparent divider serves only as a 16dp gap after each row.
            HorizontalDivider(thickness = 16.dp, color = Color.Transparent)
        }

        if (uiModels.isEmpty()) {
            // A fixed key keeps the empty message's identity across recompositions.
            scope.item(
                key = "empty_rewards",
                content = EmptyMessageItem,
            )
        }

        // Added in both the empty and non-empty case, without a key.
        scope.item(content = SpacerItem)
    }
}
