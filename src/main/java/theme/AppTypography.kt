/*
 * Defines the app's text styles as one immutable value. AppTypography bundles twenty named
 * TextStyle entries, each with a default, so a call with no arguments yields the full set;
 * AppTypographyProvider makes exactly that call. Callers can replace single entries with named
 * arguments or with copy on an instance, and every other style keeps its default. Every default
 * uses the SansSerif family and sets weight, size, line height and letter spacing explicitly.
 * Properties not set here, such as color, stay unspecified in these TextStyle values.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Sizes, line heights and letter spacing are in sp, so they scale with the user's font size
 * setting. Line height sets the row spacing: bodyLarge uses 24sp over a 16sp font, which is 1.5
 * times the size, while headlineBold uses 30sp over 28sp, about 1.07, so its lines sit tighter.
 * FontWeight(400) is normal and 700 is bold; 500 and 600 lie between them. labelLarge and
 * titleSmall hold equal values but are separate parameters, so overriding one leaves the other
 * unchanged. Because this is a data class, two instances compare equal only when all twenty styles
 * match.
 */
data class AppTypography(
    val bodySmall: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.4.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val bodyMedium: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.25.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val bodyLarge: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val labelSmall: TextStyle = TextStyle(
        fontWeight = FontWeight(500),
        fontSize = 11.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val labelMedium: TextStyle = TextStyle(
        fontWeight = FontWeight(500),
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val labelLarge: TextStyle = TextStyle(
        fontWeight = FontWeight(500),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.1.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val titleSmall: TextStyle = TextStyle(
        fontWeight = FontWeight(500),
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.1.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val titleMedium: TextStyle = TextStyle(
        fontWeight = FontWeight(500),
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.15.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val titleLarge: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val headlineSmall: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 24.sp,
        lineHeight = 32.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val headlineMedium: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 28.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val headlineLarge: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 32.sp,
        lineHeight = 40.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),
    val headlineBold: TextStyle = TextStyle(
        fontWeight = FontWeight(700),
        fontSize = 28.sp,
        lineHeight = 30.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val displaySmall: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 36.sp,
        lineHeight = 44.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val displayMedium: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 45.sp,
        lineHeight = 52.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val displayLarge: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 57.sp,
        lineHeight = 64.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),

    val holdProgram1: TextStyle = TextStyle(
        fontWeight = FontWeight(600),
        fontSize = 24.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),
    val holdProgram3: TextStyle = TextStyle(
        fontWeight = FontWeight(600),
        fontSize = 14.sp,
        lineHeight = 18.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif

    ),
    val holdProgramText3: TextStyle = TextStyle(
        fontWeight = FontWeight(400),
        fontSize = 10.sp,
        lineHeight = 12.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    ),
    val code: TextStyle = TextStyle(
        fontWeight = FontWeight(600),
        fontSize = 20.sp,
        lineHeight = 26.sp,
        letterSpacing = 0.sp,
        fontFamily = FontFamily.SansSerif
    )
)
