/*
 * Process-wide CoroutineContextProvider whose getters return the Main and Default dispatchers.
 * Each is read once from Dispatchers when the class initializes and is reused afterwards.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers implements CoroutineContextProvider {
    /**
     * INSTANCE is created before the dispatcher fields are set, but the getters read the static
     * fields at call time, so they still see the set values.
     */
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();
    public static final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    public static final CoroutineDispatcher defaultDispatcher;

    static {
        Dispatchers.getIO();
        defaultDispatcher = Dispatchers.getDefault();
    }

    @Override // coroutines.CoroutineContextProvider
    public MainCoroutineDispatcher getMainDispatcher() {
        return mainDispatcher;
    }

    @Override // coroutines.CoroutineContextProvider
    public CoroutineDispatcher getDefaultDispatcher() {
        return defaultDispatcher;
    }
}
