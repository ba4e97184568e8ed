/*
 * Produces a general-purpose Material3 TextFieldColors set, computed inside a composable
 * invocation so getColors is read while composing. Normal states use fourthColor, every error slot
 * uses seventhColor, and every disabled slot uses fifthColor at 38% alpha.
 */
package app.ui.widget

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.getColors

class TextFieldColorsLambda: Function2<Composer, Int, TextFieldColors> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): TextFieldColors = composer.useNodes {
        // Containers and all four indicator colours are transparent, so the field shows neither
        // fill nor underline in any state. Unlike the deposit colours, the unfocused label is also
        // dimmed to 80% alpha, matching the unfocused supporting text.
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
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = getColors().fourthColor.value,
            unfocusedLabelColor = getColors().fourthColor.value.copy(alpha = .8f),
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
     * One shared instance serves all callers because the class is stateless; the colours are
     * rebuilt on each invocation.
     */
    companion object {
        @JvmField
        val instance = TextFieldColorsLambda()
    }
}
