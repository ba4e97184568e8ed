/*
 * Draws a rounded, bordered row with a word's number next to a single-line text field. The caller
 * owns the text and gets every edit through onValueChange, so the field shows only what the caller
 * passes back in textValue. Tapping anywhere on the row moves focus into the field through a
 * shared FocusRequester. The field writes its focus changes into isFocused, which picks the border
 * colour on the next recomposition.
 */
package app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.getColors
import theme.getShapes
import theme.getTypography

@Composable
fun SeedTextField(
    number: String,
    textValue: String,
    onValueChange: (String) -> Unit,
    disabled: Boolean,
    modifier: Modifier) {

    // remember keeps the same requester and focus flag across recompositions, so the requester the
    // click handler calls stays the one bound to the text field.
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }

    val colors = getColors()

    // Focused and disabled rows both use secondColor, so only an enabled, unfocused row gets the
    // fifthColor border.
    val borderColor = when {
        isFocused.value -> colors.secondColor.value
        disabled -> colors.secondColor.value
        else -> colors.fifthColor.value
    }
    val shape = getShapes().medium

    // clip comes before clickable so the press feedback stays inside the rounded shape instead of
    // spilling past the border.
    val clickableModifier = modifier
        .background(Color.Transparent, shape)
        .border(1.dp, borderColor, shape)
        .clip(shape)
        .clickable { focusRequester.requestFocus() }

    Row(modifier = clickableModifier.padding(12.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {

        Text(modifier = Modifier,
            text = number,
            style = getTypography().bodyLarge,
            color = colors.secondColor.value,
            textAlign = TextAlign.Center)

        Spacer(Modifier.width(4.dp))
        // Focus changes here feed isFocused, which closes the loop with the border colour chosen
        // above.
        BasicTextField(modifier = Modifier
            .wrapContentHeight()
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            },
            value = TextFieldValue(
                text = textValue,
                selection = TextRange(textValue.length)
            ),
            onValueChange = { onValueChange(it.text) },
            enabled = !disabled,
            textStyle = TextStyle(
                color = colors.secondColor.value,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            ),
            singleLine = true,
            cursorBrush = SolidColor(colors.firstColor.value),
        )
    }
}
