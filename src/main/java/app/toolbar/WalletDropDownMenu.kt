/*
 * Shows a wallet-type picker as a fixed-width Material 3 dropdown whose open state and selection
 * belong to the caller, through isVisible, selectedWalletType and the two callbacks. A local theme
 * override lets the menu's own rounded background replace the default surface, and
 * WalletDropdownMenuContent supplies the items.
 */
package app.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.main.ui.model.WalletTypeUiModel
import theme.LocalAppShapes
import theme.LocalColors

@Composable
fun SelectWalletDropDownMenu(
    modifier: Modifier,
    isVisible: Boolean,
    selectedWalletType: WalletTypeUiModel,
    onWalletSelected: (WalletTypeUiModel) -> Unit,
    onDismissRequest: () -> Unit
) {
    // DropdownMenu places its popup relative to this parent Box, so the 32dp top padding moves the
    // anchor point down.
    Box(
        modifier = Modifier.wrapContentSize().padding(top = 32.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Transparent surface so only the custom background below is drawn
        MaterialTheme(
            colorScheme = MaterialTheme.colorScheme.copy(
                surface = Color.Transparent
            ),
            shapes = MaterialTheme.shapes.copy(extraSmall = LocalAppShapes.current.medium12)
        ) {
            // The caller's modifier comes first, then the height wraps and the width is fixed at
            // 200dp. The background uses the same medium12 shape that was set as extraSmall above,
            // so its corners match the menu shape.
            DropdownMenu(
                expanded = isVisible,
                onDismissRequest = onDismissRequest,
                modifier = modifier.wrapContentHeight().width(200.dp)
                    .background(
                        LocalColors.current.firstColor.value,
                        LocalAppShapes.current.medium12
                    )
            ) {
                // WalletDropdownMenuContent returns a block that takes the menu's ColumnScope, and
                // it is invoked right away with this scope to emit the items.
                WalletDropdownMenuContent(selectedWalletType, onWalletSelected)(this)
            }
        }
    }
}
