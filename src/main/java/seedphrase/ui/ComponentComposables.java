package seedphrase.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComponentComposables {
   public static final ComposableLambda componentLambda = ComposableLambdaKt.composableLambdaInstance(1577144154, false, ComponentLambda.INSTANCE);

   static {
      // Created for their side effect only; the instances are not kept in fields.
      ComposableLambdaKt.composableLambdaInstance(170586346, false, SecondComponentLambda.INSTANCE);
      ComposableLambdaKt.composableLambdaInstance(1882526868, false, ThirdComponentLambda.INSTANCE);
   }
}
