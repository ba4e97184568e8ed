/*
 * Dagger factory that creates a fresh MultiplyUseCase on each get, passing in the
 * CoroutineContextProvider the provider returns.
 */
package arithmetic;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.arithmetic.MultiplyUseCase;
import coroutines.CoroutineContextProvider;

public final class MultiplyUseCaseFactory implements Factory<MultiplyUseCase> {
    public final Provider provider;

    public MultiplyUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final MultiplyUseCase get() {
        // The unchecked cast throws ClassCastException if the provider yields another type.
        return new MultiplyUseCase((CoroutineContextProvider) this.provider.get());
    }
}
