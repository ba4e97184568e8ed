/*
 * Produces the Material3 TextFieldColors for a deposit input, computed inside a composable
 * invocation so the palette from getColors is read while composing. Colours split by state:
 * fourthColor covers focused and unfocused content, seventhColor covers every error slot, and
 * fifthColor at 38% alpha covers every disabled slot.
 */
package app.ui.widget

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.getColors

class DepositTextFieldColorsLambda: Function2<Composer, Int, TextFieldColors> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): TextFieldColors = composer.useNodes {
        // All four container colours are transparent, so only the underline indicator marks the
        // field. Here the indicator follows the same state colours as the text. Among the enabled
        // slots, only unfocused supporting text is dimmed, to 80% alpha.
        TextFieldDefaults.colors(
            focusedTextColor = getColors().fourthColor.value,
            unfocusedTextColor = getColors().fourthColor.value,
            disabledTextColor = getColors().fifthColor.value.copy(alpha = .38f),
            errorTextColor = getColors().seventhColor.value,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = getColors().fourthColor.value,
            errorCursorColor = getColors().seventhColor.value,
            focusedIndicatorColor = getColors().fourthColor.value,
            unfocusedIndicatorColor = getColors().fourthColor.value,
            disabledIndicatorColor = getColors().fifthColor.value.copy(alpha = .38f),
            errorIndicatorColor = getColors().seventhColor.value,
            focusedLabelColor = getColors().fourthColor.value,
            unfocusedLabelColor = getColors().fourthColor.value,
            disabledLabelColor = getColors().fifthColor.value.copy(alpha = .38f),
            errorLabelColor = getColors().seventhColor.value,
            focusedPlaceholderColor = getColors().fourthColor.value,
            unfocusedPlaceholderColor = getColors().fourthColor.value,
            disabledPlaceholderColor = getColors().fifthColor.value.copy(alpha = .38f),
            errorPlaceholderColor = getColors().seventhColor.value,
            focusedSupportingTextColor = getColors().fourthColor.value,
            unfocusedSupportingTextColor = getColors().fourthColor.value.copy(alpha = .8f),
            disabledSupportingTextColor = getColors().fifthColor.value.copy(alpha = .38f),
            errorSupportingTextColor = getColors().seventhColor.value
        )
    }

    /**
     * One shared instance serves every caller because the class is stateless; the colour set is
     * still rebuilt on each invocation.
     */
    companion object {
        @JvmField
        val instance = DepositTextFieldColorsLambda()
    }
}
