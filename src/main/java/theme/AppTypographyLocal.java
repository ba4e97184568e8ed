/*
 * Holds a static CompositionLocal that supplies typography to composables.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * CompositionLocal for typography.
 */
public abstract class AppTypographyLocal {
    /**
     * If no provider sets a value, the default comes from AppTypographyProvider.INSTANCE. Because
     * this local is static, changing the provided value recomposes the whole subtree.
     */
    public static final ProvidableCompositionLocal LocalAppTypography =
            CompositionLocalKt.staticCompositionLocalOf(AppTypographyProvider.INSTANCE);
}
