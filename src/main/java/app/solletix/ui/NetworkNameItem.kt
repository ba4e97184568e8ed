/*
 * Draws the network row of a lazy list, a read-only column item. It shows a localized label,
 * model.networkIconResId and model.networkName, and takes no callback.
 */
package app.solletix.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.solletix.ui.model.SolleTixUiModel
import app.ui.widget.CryptoColumnItem

class NetworkNameItem(
        val model: SolleTixUiModel
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Only top padding is applied here. The amount and wallet rows also pad 16dp on the start
        // and end.
        val networkModifier = Modifier.padding(top = 16.dp)
        // Color.Unspecified is the Compose value for no explicit color.
        CryptoColumnItem(
                stringResource(R.string.common_labels_network_name),
                model.networkIconResId,
                model.networkName,
                networkModifier,
                Color.Unspecified
        )
    }
}
