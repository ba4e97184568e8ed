/*
 * Holds one Compose lambda around PreviewLambda, created once at class load and reused by every
 * reader.
 */
package referral.ui.entercode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
   public static final ComposableLambda previewLambda = ComposableLambdaKt.composableLambdaInstance(1890094727, false, PreviewLambda.INSTANCE);
}
