/*
 * Dagger factory that builds a new GetHoldingProgramsUseCase on each get call from a
 * Contract-typed repository and a coroutine context provider.
 */
package app.hold2;

import contracts.Contract;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHoldingProgramsUseCaseFactory implements Factory<GetHoldingProgramsUseCase> {
    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public final Provider<Contract> holdingProgramsRepositoryProvider;

    /**
     * The first argument is the repository provider and the second the context provider; their
     * generic types differ, so swapping them does not compile.
     */
    public GetHoldingProgramsUseCaseFactory(Provider<Contract> provider, Provider<CoroutineContextProvider> provider2) {
        this.holdingProgramsRepositoryProvider = provider;
        this.coroutineContextProvider = provider2;
    }

    @Override // javax.inject.Provider
    public GetHoldingProgramsUseCase get() {
        return new GetHoldingProgramsUseCase(this.holdingProgramsRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
