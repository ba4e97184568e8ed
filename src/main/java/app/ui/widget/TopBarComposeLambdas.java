/*
 * Exposes one composable lambda for top bar content and creates a title lambda it does not keep.
 */
package app.ui.widget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopBarComposeLambdas {

    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1088890690, false, ComposableBlockContent.INSTANCE);

    static {
        // This runs after contentLambda's initializer, and its result is discarded.
        ComposableLambdaKt.composableLambdaInstance(-1422018866, false, TopbarTitleLambda.INSTANCE);
    }
}
