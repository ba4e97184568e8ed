/*
 * Creates the toolbar menu's Compose lambdas once, when the class initialises, and exposes four of
 * them through shared static fields; each wraps one menu item lambda under its own fixed key.
 */
package app.toolbar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda footerLambda;
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda itemLambda;
    public static final ComposableLambda emptyLambda;

    static {
        headerLambda = ComposableLambdaKt.composableLambdaInstance(-132105421, false, HowItWorksMenuItemLambda.INSTANCE);
        footerLambda = ComposableLambdaKt.composableLambdaInstance(199700216, false, Web3WalletMenuItemLambda.INSTANCE);
        itemLambda = ComposableLambdaKt.composableLambdaInstance(-1417207396, false, InviteFriendMenuItemLambda.INSTANCE);
        emptyLambda = ComposableLambdaKt.composableLambdaInstance(1233811131, false, PromoCodeMenuItemLambda.INSTANCE);
        // The dropdown menu lambda is created along with the others but is not stored in any field
        // here.
        ComposableLambdaKt.composableLambdaInstance(364810127, false, ToolbarDropDownMenuLambda.INSTANCE);
    }
}
