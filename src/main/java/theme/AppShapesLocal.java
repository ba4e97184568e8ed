/*
 * Holds a static CompositionLocal that supplies the shared shapes to composables.
 */
package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * CompositionLocal for shared shapes.
 */
public abstract class AppShapesLocal {
    /**
     * If no provider sets a value, the default comes from AppShapesProvider.INSTANCE. Because this
     * local is static, changing the provided value recomposes everything under the provider.
     */
    public static final ProvidableCompositionLocal LocalAppShapes =
            CompositionLocalKt.staticCompositionLocalOf(AppShapesProvider.INSTANCE);
}
