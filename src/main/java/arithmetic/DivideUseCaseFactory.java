package arithmetic;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineContextProvider;

/**
 * Builds a new DivideUseCase on each get(), with a CoroutineContextProvider taken from the untyped
 * provider.
 */
public final class DivideUseCaseFactory implements Factory {
    public final Provider provider;

    public DivideUseCaseFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Cast fails at runtime if the provider yields anything but a CoroutineContextProvider.
        return new DivideUseCase((CoroutineContextProvider) this.provider.get());
    }
}
