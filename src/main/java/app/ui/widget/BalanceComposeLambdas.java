/*
 * Builds composable lambdas for a balance widget once, when the class initializes. Only
 * screenLambda is kept for callers. The static block creates the rest with fixed keys and drops
 * the results, so they have no effect beyond their own construction.
 */
package app.ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BalanceComposeLambdas {

    /**
     * The integer is a fixed key for this lambda, and false is passed as the tracked flag. Both
     * stay constant, so each read of screenLambda returns the same instance.
     */
    public static final ComposableLambda screenLambda = ComposableLambdaKt.composableLambdaInstance(-7563778, false, AnimatedCharTextContent.INSTANCE);

    // The remaining lambdas are created but their instances are not kept.
    static {
        // Static initializers run in textual order, so these calls happen after screenLambda is
        // assigned.
        ComposableLambdaKt.composableLambdaInstance(613155166, false, TextsLambda2.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1959239413, false, TextsLambda3.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1223211967, false, TextsLambda4.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(305638985, false, BalanceTypesLabelLambda.instance);
        ComposableLambdaKt.composableLambdaInstance(156014639, false, TokenAmountLabelLambda.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1433708700, false, UsdRateLabelLambda.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(-2036637223, false, HoldToEarnDisclaimerLambda.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(27167054, false, TokenAmountLabelAltLambda.INSTANCE);
    }
}
