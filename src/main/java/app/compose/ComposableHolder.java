/*
 * Holds one shared composable lambda, created at class load with a fixed key around
 * MainTabsDividerLambda.INSTANCE.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {

    public static final ComposableLambda composableInstance =
            ComposableLambdaKt.composableLambdaInstance(
                    -117980421, false, MainTabsDividerLambda.INSTANCE);
}
