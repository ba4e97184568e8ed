/*
 * Builds a new MultiplyAmountsUseCase on each get(). It needs only a CoroutineContextProvider and
 * no repository.
 */
package app.wallet.usecase2;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MultiplyAmountsUseCase (the fee: commission times amount).
 */
public final class MultiplyAmountsUseCaseFactory implements Factory<MultiplyAmountsUseCase> {
    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public MultiplyAmountsUseCaseFactory(Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * The context provider is read on every call, so each use case gets whatever that provider
     * returns at that time.
     */
    @Override // javax.inject.Provider
    public MultiplyAmountsUseCase get() {
        return new MultiplyAmountsUseCase(this.coroutineContextProvider.get());
    }
}
