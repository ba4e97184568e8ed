/*
 * Publishes one composable lambda for loading-animation visibility content, built once when the
 * class initializes.
 */
package app.ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposePreviewLambdas {

    public static final ComposableLambda previewLambda;

    static {
        ComposableLambdaKt.composableLambdaInstance(1810217862, false, AnimatedVisibilityLambda.INSTANCE);
        // The final field is assigned here, exactly once, after the discarded
        // AnimatedVisibilityLambda wrapper above.
        previewLambda = ComposableLambdaKt.composableLambdaInstance(1600856797, false, LoadingAnimationVisibilityContent.INSTANCE);
    }
}
