package theme

/**
 * Each call builds a new ColorPalette from the AppColors fields, and the var can be reassigned.
 */
var colors = {
    ColorPalette(
        sunrise = AppColors.sunrise,
        white = AppColors.white,
        onPrimary = AppColors.onPrimary,
        primaryBlue = AppColors.primaryBlue,
        darkBlue = AppColors.darkBlue,
        teal = AppColors.teal,
        paleGray = AppColors.paleGray,
        navy = AppColors.navy
    )
}
