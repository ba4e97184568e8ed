package app.compose.util;

import androidx.compose.runtime.Composer;

public abstract class RememberHelper {
    /**
     * Closes the current replaceable group, opens a new one with the given key
     * and returns the value remembered in it.
     */
    public static Object rememberValue(Composer composer, int key) {
        // A replaceable group must already be open, or ending it here unbalances the composer's
        // group stack.
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
