/*
 * Holds composable lambdas created once, at class initialization, from preview singletons; callers
 * can reuse the three public fields instead of building new lambda instances.
 */
package welcome.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DialogLambdas {
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-525817700, false, WelcomeThirdShowCasePreview1.INSTANCE);
    public static final ComposableLambda bodyLambda = ComposableLambdaKt.composableLambdaInstance(-673969019, false, WelcomeThirdShowCasePreview2.INSTANCE);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(475863268, false, WelcomeThirdShowCasePreview3.INSTANCE);

    static {
        // Runs during the same class initialization as the fields above, building a fourth lambda
        // from ThirdShowCaseContent.
        ComposableLambdaKt.composableLambdaInstance(1845811146, false, ThirdShowCaseContent.instance);
    }
}
