package app.ui.widget

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.getColors

/**
 * General field colors: transparent containers and indicators, so no underline is drawn; disabled
 * states use 38% alpha of secondary.
 */
class TextFieldColorsLambda: Function2<Composer, Int, TextFieldColors> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): TextFieldColors = composer.useNodes {
        TextFieldDefaults.colors(
            focusedTextColor = getColors().primary.value,
            unfocusedTextColor = getColors().primary.value,
            disabledTextColor = getColors().secondary.value.copy(alpha = .38f),
            errorTextColor = getColors().error.value,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = getColors().primary.value,
            errorCursorColor = getColors().error.value,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLabelColor = getColors().primary.value,
            unfocusedLabelColor = getColors().primary.value.copy(alpha = .8f),
            disabledLabelColor = getColors().secondary.value.copy(alpha = .38f),
            errorLabelColor = getColors().error.value,
            focusedPlaceholderColor = getColors().primary.value,
            unfocusedPlaceholderColor = getColors().primary.value,
            disabledPlaceholderColor = getColors().secondary.value.copy(alpha = .38f),
            errorPlaceholderColor = getColors().error.value,
            focusedSupportingTextColor = getColors().primary.value,
            unfocusedSupportingTextColor = getColors().primary.value.copy(alpha = .8f),
            disabledSupportingTextColor = getColors().secondary.value.copy(alpha = .38f),
            errorSupportingTextColor = getColors().error.value
        )
    }

    companion object {
        @JvmField
        val instance = TextFieldColorsLambda()
    }
}
