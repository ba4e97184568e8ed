package app.ui.widget

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import theme.getColors

/**
 * Field colors for the deposit input: transparent containers, primary-colored indicators, disabled
 * states at 38% alpha of secondary, and error states in the error color.
 */
class DepositTextFieldColorsLambda: Function2<Composer, Int, TextFieldColors> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ): TextFieldColors = composer.useNodes {
        // Unlike TextFieldColorsLambda, indicators here stay visible in primary color, so the
        // deposit field shows an underline while otherwise sharing the same palette.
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
            focusedIndicatorColor = getColors().primary.value,
            unfocusedIndicatorColor = getColors().primary.value,
            disabledIndicatorColor = getColors().secondary.value.copy(alpha = .38f),
            errorIndicatorColor = getColors().error.value,
            focusedLabelColor = getColors().primary.value,
            unfocusedLabelColor = getColors().primary.value,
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
        val instance = DepositTextFieldColorsLambda()
    }
}
