/*
 * Creates the transaction details Compose lambdas once, each under its own key; only the first is
 * kept in a static field.
 */
package transactions.ui.details;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSingletons {
    public static final ComposableLambda titleLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(-1846742268, false, DetailsContainerLambda1.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(839302927, false, DetailsContainerLambda2.INSTANCE);
    }
}
