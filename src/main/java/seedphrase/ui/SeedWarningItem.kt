/*
 * Renders one centred warning text for a lazy list, using the theme's fifth colour and its medium
 * title style at normal weight.
 */
package seedphrase.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.getColors
import theme.getTypography

object SeedWarningItem {
    /**
     * Declared as an extension on LazyItemScope, so it can only be invoked inside a lazy list
     * item's content lambda.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        // Padding is set on the start, top and end only, which leaves no gap below the text.
        Text(
            text = stringResource(id = AppResources.string.seed_phrase_warning),
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 8.dp, end = 8.dp),
            color = getColors().fifthColor.value,
            textAlign = TextAlign.Center,
            style =
                getTypography().titleMedium.copy(fontWeight = FontWeight.W400)
        )
    }
}
