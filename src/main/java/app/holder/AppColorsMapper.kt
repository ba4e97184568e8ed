package app.holder

import androidx.compose.ui.graphics.Color
import io.enabl3.android.enabl3androidsdk.main.domain.model.AppColorsDomainModel
import theme.AppColors
import theme.ColorPalette
import timber.log.Timber

object AppColorsMapper {

    fun toAppColors(appColorsDomainModel: AppColorsDomainModel): ColorPalette {
        // If any one of the eight strings fails to parse, the whole palette falls back, so a
        // partial mix of server and default colors never occurs.
        return try {
            ColorPalette(
                mainColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.mainColor
                    )
                ),
                textColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.textColor
                    )
                ),
                textButtonColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.textButtonColor
                    )
                ),
                backgroundColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.backgroundColor
                    )
                ),
                blockBackgroundColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.blockBackgroundColor
                    )
                ),
                blockInnerBackgroundColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.blockInnerBackgroundColor
                    )
                ),
                warningColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.warningColor
                    )
                ),
                positiveColor = Color(
                    android.graphics.Color.parseColor(
                        appColorsDomainModel.positiveColor
                    )
                )
            )
        } catch (e: Exception) {
            // The parse failure is logged here only, because the caller receives a valid palette
            // and cannot tell that it was a fallback.
            Timber.e(e, "Error parsing app colors")
            // Fallback palette built from fixed theme colors; this path always returns a complete
            // palette and never rethrows.
            ColorPalette(
                mainColor = AppColors.sunrise,
                textColor = AppColors.white,
                textButtonColor = AppColors.onPrimary,
                backgroundColor = AppColors.primaryBlue,
                blockBackgroundColor = AppColors.darkBlue,
                blockInnerBackgroundColor = AppColors.teal,
                warningColor = AppColors.paleGray,
                positiveColor = AppColors.navy
            )
        }
    }
}
