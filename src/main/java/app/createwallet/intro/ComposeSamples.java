package app.createwallet.intro;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeSamples {
   /**
    * The integer is the key Compose uses to identify this lambda; changing it changes that
    * identity.
    */
   public static final ComposableLambda sampleLambda = ComposableLambdaKt.composableLambdaInstance(445283429, false, SampleLambda.INSTANCE);

   static {
      // Created for its side effect only; the instance is not kept in a field.
      ComposableLambdaKt.composableLambdaInstance(916215961, false, SecondSampleLambda.INSTANCE);
   }
}
