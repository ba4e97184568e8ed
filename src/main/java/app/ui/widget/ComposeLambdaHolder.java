/*
 * Exposes one shared composable lambda, built once from ComposableBlock's singleton under a fixed
 * key.
 */
package app.ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {

    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1949732988, false, ComposableBlock.INSTANCE);

}
