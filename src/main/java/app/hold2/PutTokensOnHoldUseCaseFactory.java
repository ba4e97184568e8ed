/*
 * Dagger factory that builds a new PutTokensOnHoldUseCase on each get call from a Contract-typed
 * repository and a coroutine context provider.
 */
package app.hold2;

import contracts.Contract;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PutTokensOnHoldUseCaseFactory implements Factory<PutTokensOnHoldUseCase> {
    public final Provider<CoroutineContextProvider> providerProvider;

    public final Provider<Contract> repositoryProvider;

    public PutTokensOnHoldUseCaseFactory(Provider<Contract> provider, Provider<CoroutineContextProvider> provider2) {
        this.repositoryProvider = provider;
        this.providerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public PutTokensOnHoldUseCase get() {
        // Both providers are queried on every call, the repository first, and neither result is
        // cached here.
        return new PutTokensOnHoldUseCase(this.repositoryProvider.get(), this.providerProvider.get());
    }
}
