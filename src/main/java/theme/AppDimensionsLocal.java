/*
 * Holds a static CompositionLocal that supplies AppDimensions to composables.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * CompositionLocal for AppDimensions.
 */
public abstract class AppDimensionsLocal {
    /**
     * If no provider sets a value, the default comes from AppDimensionsMockProvider.INSTANCE.
     * Because this local is static, providing a new value recomposes the whole subtree under the
     * provider.
     */
    public static final ProvidableCompositionLocal LocalAppDimensions =
            CompositionLocalKt.staticCompositionLocalOf(AppDimensionsMockProvider.INSTANCE);
}
