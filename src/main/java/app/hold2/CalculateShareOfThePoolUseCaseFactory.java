/*
 * Dagger factory that builds a new CalculateShareOfThePoolUseCase on each get call, passing it the
 * coroutine context provider that the injected Provider supplies at that moment.
 */
package app.hold2;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateShareOfThePoolUseCaseFactory implements Factory<CalculateShareOfThePoolUseCase> {
    public final Provider<CoroutineContextProvider> providerProvider;

    public CalculateShareOfThePoolUseCaseFactory(Provider<CoroutineContextProvider> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public CalculateShareOfThePoolUseCase get() {
        return new CalculateShareOfThePoolUseCase(this.providerProvider.get());
    }
}
