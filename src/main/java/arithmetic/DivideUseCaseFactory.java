/*
 * Dagger factory that builds a new DivideUseCase on every get, supplying the
 * CoroutineContextProvider from the provider.
 */
package arithmetic;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.arithmetic.DivideUseCase;
import coroutines.CoroutineContextProvider;

public final class DivideUseCaseFactory implements Factory<DivideUseCase> {
    public final Provider provider;

    public DivideUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final DivideUseCase get() {
        // The raw provider's result is cast, so a value of the wrong type fails here.
        return new DivideUseCase((CoroutineContextProvider) this.provider.get());
    }
}
