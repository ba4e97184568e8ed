/*
 * Creates, at class initialization, a ComposableLambda that wraps NoThanksTextLambda.INSTANCE with
 * a fixed key and no tracking. It is kept in firstLambda for reuse.
 */
package redeem.details;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder2 {
    public static final ComposableLambda firstLambda;

    static {
        NoThanksTextLambda noThanksTextLambda = NoThanksTextLambda.INSTANCE;
        firstLambda = ComposableLambdaKt.composableLambdaInstance(728822124, false, noThanksTextLambda);
        ComposableLambdaKt.composableLambdaInstance(1185383923, false, RedeemContainerPreview.INSTANCE);
        ComposableLambdaKt.composableLambdaInstance(1702884615, false, RedeemContainerPreviewShort.INSTANCE);
    }
}
