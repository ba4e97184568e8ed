/*
 * Shows a design-time preview of RoundCornersButton labelled with the buy string, sized to wrap
 * its content height, with NoOpLambda as its click handler.
 */
package app.ui.widget

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.enabl3.android.enabl3androidsdk.R

@Composable
@Preview
fun ButtonsBuyPreview() {
    RoundCornersButton(
        labelResId = R.string.common_buttons_buy,
        modifier = Modifier
            .wrapContentHeight(),
        true,
        onClick = NoOpLambda
    )
}
