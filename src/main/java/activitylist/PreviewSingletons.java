/*
 * Builds two Compose lambdas once, when the class initialises, so every caller shares the same
 * instances.
 */
package activitylist;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewSingletons {
    public static final ComposableLambda loadingItemLambda;
    public static final ComposableLambda itemLambda;

    static {
        // Each lambda is registered under its own fixed integer key.
        loadingItemLambda = ComposableLambdaKt.composableLambdaInstance(1618796146, false, LoadingItemLambda.INSTANCE);
        itemLambda = ComposableLambdaKt.composableLambdaInstance(-73043607, false, ItemLambda.INSTANCE);
    }
}
