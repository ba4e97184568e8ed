/*
 * Creates the snackbar content Compose lambda once, under a fixed key, and shares it through a
 * static field.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenSingletons {
    public static final ComposableLambda snackbarLambda;

    static {
        snackbarLambda = ComposableLambdaKt.composableLambdaInstance(-1153938773, false, SnackbarContentLambda.INSTANCE);
    }
}
