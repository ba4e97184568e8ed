/*
 * Holds two ComposableLambda instances, created once at class initialization with fixed keys and
 * no tracking, that wrap the empty-message item and spacer item content.
 */
package app.redeem;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(750789740, false, EmptyMessageItemKt.getEmptyMessageItem());
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1090689305, false, SpacerItemKt.getSpacerItem());
}
