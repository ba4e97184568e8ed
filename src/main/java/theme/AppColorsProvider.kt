/*
 * Holds a reassignable lambda that builds a new ColorPalette on each call, filling its eight
 * numbered slots from AppColors by name.
 */
package theme

var AppColorsProvider = {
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
