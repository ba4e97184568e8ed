/*
 * Singleton content drawing the upward-arrow icon at a fixed 24dp size, with the go-to-top string
 * as its accessibility description.
 */
package app.ui.widget

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import theme.LocalColors

internal object GoToTopIconSingleton : LambdaComposable {
    @Composable
    override fun Content() {
        // Tint comes from LocalColors.current, so it follows whichever palette the nearest
        // provider supplies.
        Icon(
            painter = painterResource(R.drawable.arrow_upward),
            contentDescription = stringResource(R.string.go_to_top),
            modifier = Modifier.size(24.dp),
            tint = LocalColors.current.sixthColor.value
        )
    }
}
