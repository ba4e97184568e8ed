/*
 * Shows an error message as a single full-width column entry, centred horizontally and vertically
 * inside 16 dp of padding on every side, using the theme's label style and its seventh colour.
 */
package activitylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppTypography
import theme.LocalColors

@Composable
fun ErrorColumnItem(error: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text and colour are read from composition locals, so the provider must supply
        // LocalColors and LocalAppTypography above this call.
        Text(
            text = error,
            color = LocalColors.current.seventhColor.value,
            style = LocalAppTypography.current.labelMedium
        )
    }
}
