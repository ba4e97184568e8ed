/*
 * Static color tokens, each stored as the packed long that Compose Color builds from a 0xAARRGGBB
 * literal. Every token uses full alpha. Only four tokens have getters; the rest are read directly
 * as fields.
 */
package theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Centralized color tokens.
 */
public abstract class AppColors {
    public static final long sunrise = ColorKt.Color(0xFFFFCA42L);
    public static final long white = ColorKt.Color(0xFFFFFFFFL);
    /**
     * onPrimary has the same value as white but is a separate field, so changing one leaves the
     * other as it is.
     */
    public static final long onPrimary = ColorKt.Color(0xFFFFFFFFL);
    public static final long primaryBlue = ColorKt.Color(0xFF131313L);
    public static final long darkBlue = ColorKt.Color(0xFF202020L);
    public static final long teal = ColorKt.Color(0xFF353535L);
    public static final long paleGray = ColorKt.Color(0xFFE53935L);
    /**
     * navy and slate hold the same value. slate is the one with a getter, so changing navy does
     * not affect getSlate callers.
     */
    public static final long navy = ColorKt.Color(0xFF43A047L);
    public static final long slate = ColorKt.Color(0xFF43A047L);
    public static final long deepTeal = ColorKt.Color(0xFF2BA9BAL);
    public static final long mist = ColorKt.Color(0xFFDC6E69L);

    public static final long getWhite() {
        return white;
    }

    public static final long getSlate() {
        return slate;
    }

    public static final long getDeepTeal() {
        return deepTeal;
    }

    public static final long getMist() {
        return mist;
    }
}
