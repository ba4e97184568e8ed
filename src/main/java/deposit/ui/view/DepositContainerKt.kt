/*
 * Renders the deposit screen. DepositContainer fades the content in and out with the enabled flag,
 * and DepositContent lays it out in a full-size lazy list on the theme background. The list items
 * come from DepositLazyListContent, whose result is applied to the list scope with the same
 * value-change and confirm callbacks.
 */
package deposit.ui.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.widget.ItemSpacingArrangement
import theme.AppTheme
import deposit.model.DepositUiModel

@Composable
fun DepositContainer(
    enabled: Boolean,
    deposit: DepositUiModel?,
    onGetValueChanged: (String) -> Unit,
    onPayValueChanged: (String) -> Unit,
    onConfirmButtonClick: () -> Unit
) {
    AnimatedVisibility(
        visible = enabled,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // A null deposit draws nothing even while enabled, so content appears only once a model is
        // available.
        if (deposit != null) {
            DepositContent(
                deposit,
                onGetValueChanged,
                onPayValueChanged,
                onConfirmButtonClick,
            )
        }
    }
}

@Composable
fun DepositContent(
    data: DepositUiModel,
    onGetValueChanged: (String) -> Unit,
    onPayValueChanged: (String) -> Unit,
    onConfirmButtonClick: () -> Unit
) {
    // remember keeps one spacing arrangement across recompositions instead of building a new one
    // on every pass.
    val spacing = remember { ItemSpacingArrangement() }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.firstColor.value),
        verticalArrangement = spacing,
    ) {
        DepositLazyListContent(
            data,
            onGetValueChanged,
            onPayValueChanged,
            onConfirmButtonClick,
        )(this)
    }
}
