/*
 * Holds two Compose lambdas, wrapping HeaderLambda and FooterLambda, which are created once at
 * class load; the getters return those same instances.
 */
package hold.blocks;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
   public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1699212669, false, HeaderLambda.INSTANCE);
   public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(1185480435, false, FooterLambda.INSTANCE);

   /**
    * Returns the same instance as the public field; no new lambda is built.
    */
   public static ComposableLambda getHeaderLambda() {
      return headerLambda;
   }

   public static ComposableLambda getFooterLambda() {
      return footerLambda;
   }
}
