/*
 * Adds the rows of the hold-creation screen to a lazy list, in call order: an optional welcome
 * banner and block, an optional disclaimer, the amount field, the pool-share row and the create
 * button. All shown values come from the HoldScreenDataUiModel. The typed text is owned by the
 * caller: it arrives as textValue and edits go back through onFieldValueChanged. Item keys are
 * fixed strings, so this should be called at most once per list, since a lazy list rejects
 * duplicate keys.
 */
package hold.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.widget.CreateHoldButton
import app.ui.widget.CreateHoldTextField
import app.ui.widget.PulsatingHoldButtonContainer
import hold.ui.compose.CreateHoldClickHandler
import hold.ui.compose.TextChangeHandler
import io.enabl3.android.enabl3androidsdk.R
import io.enabl3.android.enabl3androidsdk.hold.ui.model.HoldScreenDataUiModel
import java.math.BigDecimal
import theme.getColors
import theme.getTypography
import timber.log.Timber

fun LazyListScope.welcomeHoldBlock(
    data: HoldScreenDataUiModel,
    textValue: String,
    onFieldValueChanged: TextChangeHandler,
    onCreateHoldClick: CreateHoldClickHandler,
) {
    Timber.d("welcomeHoldBlock data: $data")

    // Copied to a local so the null check below smart-casts it for the block item.
    val welcomeHoldModel = data.welcomeHoldModel
    if (welcomeHoldModel != null) {
        // The banner and the welcome block are added together, only when a welcome hold model
        // exists.
        item(
            key = "WelcomeHoldBanner",
            content = { with(WelcomeHoldTopItem) { Content() } },
        )

        // welcomeHoldBlockItem builds the composable lambda used as this item's content.
        item(
            key = "WelcomeHold",
            content = welcomeHoldBlockItem(welcomeHoldModel)
        )
    }

    // The disclaimer depends only on web3Selected, so it can appear with or without the welcome
    // rows.
    if (data.web3Selected) {
        item(
            key = "InfoBlock",
            content = { with(WelcomeHoldDisclaimerItem) { Content() } },
        )
    }

    // The amount field is always added, whatever the welcome and web3 flags are.
    item(
        key = "Field",
        content = {
            HorizontalDivider(thickness = 8.dp, color = Color.Transparent)

            // Capped at the welcome hold limit when it is positive and below the balance
            val maxAmount = remember(data.balance, data.welcomeHoldModel) {
                // The remember call is keyed on the balance and the welcome hold model, so this
                // value is worked out again whenever either of them changes.
                mutableStateOf(
                    when {
                        // With balance 100 and a limited model: maxTokenAmount 40 gives 40,
                        // maxTokenAmount 0 gives 100, and maxTokenAmount 150 gives 100. An
                        // unlimited model also gives 100.
                        data.welcomeHoldModel != null &&
                                data.welcomeHoldModel.limited &&
                                data.welcomeHoldModel.maxTokenAmount > BigDecimal.ZERO &&
                                data.welcomeHoldModel.maxTokenAmount < data.balance -> {
                            data.welcomeHoldModel.maxTokenAmount
                        }

                        else -> {
                            data.balance
                        }
                    }
                )
            }
            // Worked out from the shown text and the maximum, so it follows a change in either.
            val displayErrorState = remember(textValue, maxAmount.value) {
                // With max 40: empty text gives false, "abc" gives true, "50" gives true, and "40"
                // or "40.0" gives false, because equal values pass the BigDecimal comparison.
                mutableStateOf(textValue.isNotEmpty() && (textValue.toBigDecimalOrNull()?.let { it > maxAmount.value } ?: true))
            }

            Box(
                modifier = Modifier
                    .height(58.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // text highlighted field
                PulsatingHoldButtonContainer(
                    modifier = Modifier
                        .height(58.dp)
                        .fillMaxWidth(),
                    pressed = displayErrorState.value
                ) {
                    // Text that is not a number or is above the maximum sets the error flag, and
                    // the surrounding container shows the error state.
                    CreateHoldTextField(
                        textValue = textValue,
                        unit = data.tokenName,
                        maxValue = maxAmount.value,
                        enabled = data.inputFieldEnabled,
                        onFieldValueChanged = { onFieldValueChanged(it) },
                        onFocusRequested = {},
                        isError = displayErrorState.value,
                        modifier = Modifier.padding(horizontal = 8.dp)
                    )
                }
            }
        }
    )

    item(
        key = "ShareOfThePool",
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label and the value below share one colour and style, so the row reads as a
                // single line.
                Text(
                    text = stringResource(id = R.string.your_share_of_the_pool),
                    color = getColors().fifthColor.value,
                    style = getTypography().bodyMedium,
                )

                // The weighted spacer takes the leftover width, which pushes the share value to
                // the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // shareOfThePool is shown as given, with no formatting here.
                Text(
                    text = data.shareOfThePool,
                    color = getColors().fifthColor.value,
                    style = getTypography().bodyMedium,
                )
            }
        }
    )

    // The button state comes straight from the model, so the error flag computed in the field item
    // does not disable this button. The click is forwarded to onCreateHoldClick with no arguments.
    item(
        key = "Button",
        content = {
            val buttonState = data.createHoldButtonState
            CreateHoldButton(
                state = buttonState,
                modifier = Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    )
                    .fillMaxWidth(),
                onClick = { onCreateHoldClick() },
            )
        }
    )
}
