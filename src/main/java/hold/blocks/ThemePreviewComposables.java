/*
 * Holds one Compose lambda wrapping ThemePreviewLambda, built once when the class initializes and
 * shared by every caller.
 */
package hold.blocks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemePreviewComposables {
   public static final ComposableLambda themePreviewLambda = ComposableLambdaKt.composableLambdaInstance(-729257216, false, ThemePreviewLambda.INSTANCE);
}
