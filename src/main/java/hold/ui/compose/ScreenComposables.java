/*
 * Holds three Compose lambdas wrapping EmptyScreenLambda, LoadingScreenLambda and
 * ErrorScreenLambda, each built once at class load around its singleton body and shared
 * afterwards.
 */
package hold.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenComposables {
   /**
    * Each lambda gets a different key, so the runtime can tell them apart.
    */
   public static final ComposableLambda emptyScreenLambda = ComposableLambdaKt.composableLambdaInstance(121112760, false, EmptyScreenLambda.INSTANCE);
   public static final ComposableLambda loadingScreenLambda = ComposableLambdaKt.composableLambdaInstance(-1204053100, false, LoadingScreenLambda.INSTANCE);
   public static final ComposableLambda errorScreenLambda = ComposableLambdaKt.composableLambdaInstance(252798044, false, ErrorScreenLambda.INSTANCE);
}
