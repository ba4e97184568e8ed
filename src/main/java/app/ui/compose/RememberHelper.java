/*
 * Stores key as the composer's remembered value, then passes state and config to composer.apply,
 * in that order.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class RememberHelper {
    public static void rememberAndApply(int key, Composer composer, int state, Function2 config) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(state), config);
    }
}
