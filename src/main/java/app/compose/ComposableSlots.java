/*
 * Holds two shared composable lambdas, built once at class load with fixed keys: one wraps
 * EmptyMissionsItem.INSTANCE, the other EmptyRewardsItem.INSTANCE.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSlots {

    public static final ComposableLambda headerComposable =
            ComposableLambdaKt.composableLambdaInstance(
                    846836498, false, EmptyMissionsItem.INSTANCE);

    public static final ComposableLambda footerComposable =
            ComposableLambdaKt.composableLambdaInstance(
                    1060707103, false, EmptyRewardsItem.INSTANCE);
}
