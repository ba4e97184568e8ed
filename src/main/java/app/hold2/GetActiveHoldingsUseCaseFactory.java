/*
 * Dagger factory that builds a new GetActiveHoldingsUseCase on each get call from a Contract
 * repository and a coroutine context provider.
 */
package app.hold2;

import contracts.Contract;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveHoldingsUseCaseFactory implements Factory<GetActiveHoldingsUseCase> {
    public final Provider<CoroutineContextProvider> providerProvider;

    public final Provider<Contract> repositoryProvider;

    public GetActiveHoldingsUseCaseFactory(Provider<Contract> provider, Provider<CoroutineContextProvider> provider2) {
        this.repositoryProvider = provider;
        this.providerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public GetActiveHoldingsUseCase get() {
        // The repository is passed first and the context provider second; both are fetched afresh
        // on every call.
        return new GetActiveHoldingsUseCase(this.repositoryProvider.get(), this.providerProvider.get());
    }
}
