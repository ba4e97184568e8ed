/*
 * Composable that shows the localized redeem_no_thanks string in the theme's fifthColor with
 * bodyMedium typography; invoke takes a RowScope, so it can be called directly as the content of a
 * Row.
 */
package redeem.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.enabl3.android.enabl3androidsdk.R
import theme.LocalAppTypography
import theme.LocalColors

internal object NoThanksTextLambda {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val text = stringResource(R.string.redeem_no_thanks)
        Text(
            text = text,
            color = LocalColors.current.fifthColor.value,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}
