/*
 * Keeps two composable lambdas built once, with tracking off, from singleton bodies when the class
 * initializes; the static block creates a third.
 */
package welcome.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ScreenLambdas {
    public static final ComposableLambda primaryLambda = ComposableLambdaKt.composableLambdaInstance(554987432, false, MissionCardPreview.INSTANCE);
    public static final ComposableLambda secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-84509359, false, WelcomeShowCaseMissionLambda.instance);

    static {
        ComposableLambdaKt.composableLambdaInstance(926153922, false, WelcomeCenteredBoxLambda.instance);
    }
}
