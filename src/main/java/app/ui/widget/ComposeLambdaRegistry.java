/*
 * Holds composable lambdas for button, icon and preview content, all created once during class
 * initialization. Only registryLambda, which wraps GoToTopIconSingleton, is exposed. Every other
 * block is wrapped under its own fixed key in the static block and then discarded, so callers
 * cannot reach those wrappers through this class.
 */
package app.ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaRegistry {

    /**
     * Assigned in its field initializer, so it is already set before the static block below runs.
     */
    public static final ComposableLambda registryLambda = ComposableLambdaKt.composableLambdaInstance(-1269609881, false, GoToTopIconSingleton.INSTANCE);

    // The remaining lambdas are created but their instances are not kept.
    static {
        // Each call pairs a distinct fixed key with one singleton content object and passes false
        // as the tracked flag, matching the exposed lambda.
        ComposableLambdaKt.composableLambdaInstance(-1327653746, false, SampleTextContent.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(2001728683, false, PreviewLambda.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(-1065192580, false, ButtonsBuyPreview.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1783510822, false, ButtonsPreview2.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(-2142216679, false, FullWidthButtonPreview.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(-1624605954, false, SecondButtonPreview.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(-1479039337, false, FillWidthButtonPreview.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1395804116, false, MaxButtonPreview.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1106276219, false, ButtonsPreviewSingleton.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(-592424444, false, ButtonsPreviewLambda.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(-2843526, false, ButtonsPreview.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(995997604, false, SwapIconButtonLambda.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(147190273, false, CopyButtonContent.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1450376221, false, CopiedButtonContent.INSTANCE);
        // This is the last creation, and nothing is returned or stored.
        ComposableLambdaKt.composableLambdaInstance(-822655319, false, BuyButtonContent.INSTANCE);
    }
}
