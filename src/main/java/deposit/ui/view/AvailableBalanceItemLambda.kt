/*
 * Draws the "available balance" label as a row inside a lazy list, using the string resource, the
 * theme's fifth color and a titleMedium style at weight 400.
 */
package deposit.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R as AppResources
import theme.LocalAppTypography
import theme.LocalColors

object AvailableBalanceItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // There is 16dp of horizontal padding and only 4dp at the top, so the label sits close to
        // the item above it.
        Text(
            stringResource(AppResources.string.available_balance),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
            color = LocalColors.current.fifthColor.value,
            style = LocalAppTypography.current.titleMedium.copy(fontWeight = FontWeight.W400),
        )
    }
}
