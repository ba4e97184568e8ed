/*
 * Forwards a UiState, modifier and click callback unchanged to CreateHoldButton, renaming params
 * to state.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state3.UiState

@Composable
fun ButtonWithStateContent(
    params: UiState,
    modifier: Modifier,
    onClick: () -> Unit
) = CreateHoldButton(
    state = params,
    modifier = modifier,
    onClick = onClick
)
