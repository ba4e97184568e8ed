/*
 * Holds a single Compose lambda wrapping ThemeLambda, created once when the class loads and reused
 * afterwards.
 */
package app.ui.theme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeComposables {
   public static final ComposableLambda themeLambda = ComposableLambdaKt.composableLambdaInstance(-1569478808, false, ThemeLambda.INSTANCE);
}
