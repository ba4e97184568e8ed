/*
 * A stateless factory that binds the CoroutineContextProvider to the CoroutineDispatchers
 * singleton.
 */
package app.di.factories;

import coroutines.CoroutineContextProvider;
import coroutines.CoroutineDispatchers;
import dagger.internal.Factory;

/**
 * Provides the shared CoroutineDispatchers as the CoroutineContextProvider.
 */
public final class CoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {

    /**
     * One shared factory instance, holding no state.
     */
    public static final CoroutineContextProviderFactory INSTANCE = new CoroutineContextProviderFactory();

    @Override
    public CoroutineContextProvider get() {
        // Returns the same object on every call, so it needs no memoizing.
        return CoroutineDispatchers.INSTANCE;
    }
}
