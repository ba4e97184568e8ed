/*
 * Compose input widgets for entering amounts and labelled values: a borderless transfer amount
 * field whose font shrinks as the text grows, a bordered hold amount field with a max button and
 * colours driven by error and focus, and two outlined fields for free text and for numbers. None
 * of them owns its text. The caller passes `textValue`, receives each edit through
 * `onFieldValueChanged`, and must recompose with the new string for the edit to appear. The
 * outlined fields change their label, suffix and text style depending on whether the text is
 * empty.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.enabl3.android.enabl3androidsdk.R
import java.math.BigDecimal
import theme.LocalColors
import theme.getColors
import theme.getShapes
import theme.getTypography

/**
 * Calls the composable returned by `TextFieldColorsLambda` directly with the current composer and
 * 0, so it can only be read inside a composable.
 */
val textFieldDefaults: @Composable () -> TextFieldColors = { TextFieldColorsLambda()(currentComposer, 0) }

/**
 * Works the same way through `DepositTextFieldColorsLambda`; both outlined fields below take their
 * colours from this provider.
 */
val textFieldColorsProvider: @Composable () -> TextFieldColors = { DepositTextFieldColorsLambda()(currentComposer, 0) }

/**
 * Shows the amount with no border or label; its decoration comes from
 * `TransferInputDecorationLambda`, which is built from the same text.
 */
@Composable
fun TransferInputField(
    textValue: String,
    modifier: Modifier,
    onFieldValueChanged: (String) -> Unit
) {
    // The `TextFieldValue` is rebuilt from the string on every recomposition with the selection at
    // `textValue.length`, so the caret always jumps to the end and any user selection is dropped.
    // Only `it.text` is forwarded. The font steps down by length: for example, "1234567890" (10
    // chars) gets 36sp and 19 or more chars get 20sp. `IntrinsicSize.Min` keeps the field only as
    // wide as its text.
    BasicTextField(
        value = TextFieldValue(textValue, selection = TextRange(textValue.length)),
        modifier = modifier
            .width(IntrinsicSize.Min)
            .wrapContentHeight()
            .padding(start = 12.dp, end = 12.dp),
        onValueChange = { onFieldValueChanged(it.text) },
        singleLine = true,
        textStyle = TextStyle(
            color = LocalColors.current.fourthColor.value,
            // Longer amounts get a smaller font so they still fit
            fontSize = when (textValue.length) {
                in 0..6 -> 45.sp
                in 7..8 -> 40.sp
                in 9..11 -> 36.sp
                in 12..14 -> 30.sp
                in 15..18 -> 24.sp
                else -> 20.sp
            },
            fontWeight = FontWeight.W700
        ),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        cursorBrush = SolidColor(LocalColors.current.fourthColor.value),
        decorationBox = { innerTextField -> TransferInputDecorationLambda(textValue)(innerTextField) }
    )
}

/**
 * The MAX button's click handler is built by `BigDecimalToStringLambda` from `onFieldValueChanged`
 * and `maxValue`, so it feeds the same callback as typing does.
 */
@Composable
fun CreateHoldTextField(
    textValue: String,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    unit: String,
    maxValue: BigDecimal,
    onFieldValueChanged: (String) -> Unit,
    onFocusRequested: () -> Unit,
    isError: Boolean = false
) {
    // Remembered per call site, so focus survives recomposition. It is handed to `OnFocusChanged`
    // together with `onFocusRequested`, and because `textColor` reads `.value`, a focus change
    // recolours the field.
    val isFocused = remember { mutableStateOf(false) }

    // The unit is inserted into the `enter_amount_s` format and shown as the placeholder.
    val hint = stringResource(R.string.enter_amount_s, (unit))

    // Used for the text and the border of the field
    val textColor =
        if (isError) {
            // The error colour shows only while the field is unfocused; focusing an errored field
            // returns it to the normal colour until focus leaves again.
            if (!isFocused.value) {
                LocalColors.current.thirdColor.value
            } else {
                LocalColors.current.fifthColor.value
            }
        } else {
            // The `enabled` flag is consulted only when there is no error, so a disabled field
            // with an error still gets full-strength colours.
            if (enabled) {
                LocalColors.current.fifthColor.value
            } else {
                // A disabled field without an error is dimmed to 38% alpha, which also dims the
                // border and supporting text.
                LocalColors.current.fifthColor.value.copy(alpha = 0.38f)
            }
        }

    // Padding comes before `background` and `border`, so the 8dp horizontal inset lies outside the
    // drawn shape. Both layers use the medium shape, and the height is fixed at 44dp.
    Box(contentAlignment = Alignment.CenterStart,
        modifier = modifier
            .height(44.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(
                color = getColors().firstColor.value,
                shape = getShapes().medium
            )
            .border(
                width = 1.dp,
                color = textColor,
                shape = getShapes().medium
            )
        ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(horizontal = 6.dp)
        ) {
            // Unlike the other fields, this one takes the plain `String`, so `BasicTextField`
            // keeps the user's caret position. `weight(1f)` lets the text take the width left
            // after the 60dp button.
            BasicTextField(
                value = textValue,
                enabled = enabled,
                modifier = Modifier
                    .onFocusChanged(OnFocusChanged(isFocused, onFocusRequested))
                    .weight(1f)
                    .wrapContentHeight()
                    .padding(start = 12.dp, end = 12.dp),
                onValueChange = onFieldValueChanged,
                singleLine = true,
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                decorationBox = { innerTextField ->
                    HoldTextFieldDecorator(
                        value = textValue,
                        enabled = enabled,
                        placeholder = hint,
                        supportingText = unit,
                        supportingColor = textColor,
                        innerTextField = innerTextField
                    )
                },
                cursorBrush = SolidColor(getColors().fourthColor.value)
            )
            // Disabled together with the text field, so the max value cannot be inserted while
            // input is off.
            SmallRoundCornersButton(
                modifier = Modifier
                    .width(60.dp)
                    .height(32.dp),
                text = stringResource(R.string.hold_to_earn_buttons_max),
                onClick = BigDecimalToStringLambda(onFieldValueChanged, maxValue),
                enabled = enabled
            )
        }
    }
}


/**
 * Uses the text keyboard. While empty, the label reads `labelValue` plus a space plus `unit` (e.g.
 * "Amount" and "EUR" give "Amount EUR"); once text exists, only `labelValue` remains and the unit
 * stays visible in the suffix.
 */
@Composable
fun OutlineTextField(
    textValue: String,
    labelValue: String,
    modifier: Modifier,
    unit: String,
    onFieldValueChanged: (String) -> Unit
) {
    // Caret pinned to the end in the same way as in `TransferInputField`.
    OutlinedTextField(
        value = TextFieldValue(textValue, selection = TextRange(textValue.length)),
        modifier = modifier,
        onValueChange = { onFieldValueChanged(it.text) },
        label = {
            OutlineTextFieldLabel(
                text = if (textValue.isEmpty()) labelValue + ' ' + unit else labelValue,
                style = if (textValue.isEmpty()) {
                    // Empty fields use `bodyLarge` and filled ones use `titleMedium`; the same
                    // switch is applied to the suffix and the input text so all three stay
                    // consistent.
                    getTypography().bodyLarge
                } else {
                    getTypography().titleMedium
                }
            )
        },
        suffix = {
            OutlineTextFieldLabel(
                text = unit,
                style = if (textValue.isEmpty()) getTypography().bodyLarge else getTypography().titleMedium,
            )
        },
        textStyle = if (textValue.isEmpty()) getTypography().bodyLarge else getTypography().titleMedium,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        shape = getShapes().medium,
        colors = textFieldColorsProvider(),
    )
}

/**
 * Same layout as `OutlineTextField`, except that it uses the number keyboard and builds the suffix
 * with `OutlineNumberFieldContent`.
 */
@Composable
fun OutlineNumberField(
    textValue: String,
    labelValue: String,
    modifier: Modifier,
    unit: String,
    onFieldValueChanged: (String) -> Unit
) {
    // Caret pinned to the end on every recomposition, as in the fields above.
    OutlinedTextField(
        value = TextFieldValue(textValue, selection = TextRange(textValue.length)),
        modifier = modifier,
        onValueChange = { onFieldValueChanged(it.text) },
        label = {
            OutlineTextFieldLabel(
                text = if (textValue.isEmpty()) "$labelValue $unit" else labelValue,
                style = if (textValue.isEmpty()) {
                    getTypography().bodyLarge
                } else {
                    getTypography().titleMedium
                }
            )
        },
        suffix = {
            OutlineNumberFieldContent(
                text = unit,
                textStyle = if (textValue.isEmpty()) {
                    // `OutlineNumberFieldContent` returns a composable, which the trailing `()`
                    // calls immediately inside the suffix slot.
                    getTypography().bodyLarge
                } else {
                    getTypography().titleMedium
                }
            )()
        },
        textStyle = if (textValue.isEmpty()) getTypography().bodyLarge else getTypography().titleMedium,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = getShapes().medium,
        colors = textFieldColorsProvider(),
    )
}
