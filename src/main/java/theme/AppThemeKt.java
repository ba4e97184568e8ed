/*
 * Static getters that return the colors, typography and shapes currently provided in a
 * composition. Each one reads its CompositionLocal through the given Composer and wraps the read
 * in optional trace events. Call them only during composition, with the active Composer. Colors
 * come from ThemeKt.LocalColors; typography and shapes come from the Local holder classes in this
 * package.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * App-wide theme accessors for colors, typography and shapes, read from CompositionLocals.
 */
public abstract class AppThemeKt {
    /** Dynamic context access to Colors via CompositionLocal. */
    public static ColorPalette getColors(Composer $composer) {
        // The change mask is fixed and is used only as a trace argument.
        int $changed = 6;
        // Trace start and end run only while tracing is active. The same check before
        // traceEventEnd keeps them paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1757990691, $changed, -1, "io.enabl3.android.enabl3androidsdk.common.ui.theme.AppTheme.<get-colors> (Theme.kt:31)");
        }

        // consume returns the value from the nearest enclosing provider, or the local's default if
        // there is none. The cast assumes that value is a ColorPalette.
        ColorPalette colors = (ColorPalette) $composer.consume(ThemeKt.LocalColors);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return colors;
    }

    /** Dynamic context access to Typography via CompositionLocal. */
    public static AppTypography getTypography(Composer $composer) {
        int $changed = 6;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-45302876, $changed, -1, "io.enabl3.android.enabl3androidsdk.common.ui.theme.AppTheme.<get-typography> (Theme.kt:35)");
        }

        // Reads the typography the same way. Outside any provider, the default from
        // AppTypographyProvider.INSTANCE is returned.
        AppTypography typography = (AppTypography) $composer.consume(AppTypographyLocal.LocalAppTypography);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return typography;
    }

    /** Dynamic context access to Shapes via CompositionLocal. */
    public static AppShapes getShapes(Composer $composer) {
        int $changed = 6;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-561531103, $changed, -1, "io.enabl3.android.enabl3androidsdk.common.ui.theme.AppTheme.<get-shapes> (Theme.kt:43)");
        }

        // Reads the shapes the same way. Outside any provider, the default from
        // AppShapesProvider.INSTANCE is returned.
        AppShapes shapes = (AppShapes) $composer.consume(AppShapesLocal.LocalAppShapes);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return shapes;
    }
}
