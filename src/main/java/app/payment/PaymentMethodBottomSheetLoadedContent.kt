/*
 * Builds the body of the payment sheet once methods have loaded: a titled header with a close
 * action, a thin divider, the payment content, and a full-width confirm button, stacked in a
 * column. The callbacks are not wrapped or changed. Close goes to the header, wallet selection to
 * the content, and confirm to the button.
 */
package app.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.redeem.ui.model.PaymentBottomSheetContentUiModel
import app.ui.widget.RoundCornersTextButton
import redeem.details.HideSheetLauncher
import redeem.details.RedeemAction
import redeem.details.SubmitLoadedState
import theme.LocalColors

@Composable
internal fun PaymentMethodBottomSheetLoadedContent(
    uiModel: PaymentBottomSheetContentUiModel,
    onCloseClick: HideSheetLauncher,
    onConfirmClick: RedeemAction,
    onSelectWalletClick: SubmitLoadedState
) {
    Column {
        PaymentBottomSheetTop(
            stringResource(R.string.payment_method),
            onCloseClick
        )

        // The divider color comes from the LocalColors composition local, so it follows whatever
        // palette the surrounding theme provides.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = LocalColors.current.thirdColor.value
        )

        // A payment-type tap inside the content goes straight to onSelectWalletClick, which the
        // parent sheet receives from its own caller.
        PaymentBottomSheetContent(
            modifier = Modifier,
            data = uiModel,
            onSelectPaymentTypeClick = onSelectWalletClick
        )

        // The button has 16 dp padding on every side, and its click is passed directly to
        // onConfirmClick.
        RoundCornersTextButton(
            text = stringResource(R.string.common_buttons_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            onClick = onConfirmClick
        )
    }
}
