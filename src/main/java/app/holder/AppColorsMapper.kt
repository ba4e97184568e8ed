/*
 * Turns the server's color strings into a Compose ColorPalette by parsing each one with
 * android.graphics.Color.parseColor. If any parse throws, a fixed palette built from AppColors is
 * returned instead.
 */
package app.holder

import androidx.compose.ui.graphics.Color
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import theme.AppColors
import theme.ColorPalette
import timber.log.Timber

object AppColorsMapper {

    /**
     * Slots are filled by position name, not by meaning: mainColor goes to fourthColor, textColor
     * to fifthColor, backgroundColor to firstColor, and so on. Each string must be in a form
     * parseColor accepts, such as "#RRGGBB".
     */
    fun toAppColors(appColorsDomainModel: AppColorsDomainModel): ColorPalette {
        // A single bad string, for example a value missing its leading #, fails the whole try. All
        // eight slots then fall back together, not just the broken one.
        return try {
            ColorPalette(
                fourthColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.mainColor
                    )
                ),
                fifthColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.textColor
                    )
                ),
                sixthColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.textButtonColor
                    )
                ),
                firstColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.backgroundColor
                    )
                ),
                secondColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.blockBackgroundColor
                    )
                ),
                thirdColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.blockInnerBackgroundColor
                    )
                ),
                seventhColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.warningColor
                    )
                ),
                eighthColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.positiveColor
                    )
                )
            )
        } catch (e: Exception) {
            // The exception is logged and swallowed, so callers always get a usable palette and
            // cannot tell that it is the fallback.
            Timber.e(e, "Error parsing app colors")
            ColorPalette(
                fourthColor = AppColors.sunrise,
                fifthColor = AppColors.white,
                sixthColor = AppColors.onPrimary,
                firstColor = AppColors.primaryBlue,
                secondColor = AppColors.darkBlue,
                thirdColor = AppColors.teal,
                seventhColor = AppColors.paleGray,
                eighthColor = AppColors.navy
            )
        }
    }
}
