/*
 * Dagger factory that builds a new CreateWalletUseCase on each get call from a
 * CreateWalletRepository and a coroutine context provider.
 */
package app.wallet.usecase;

import coroutines.CoroutineContextProvider;

import repository.CreateWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedFactory implements Factory<CreateWalletUseCase> {
    public final Provider<CreateWalletRepository> createWalletRepositoryProvider;
    public final Provider<CoroutineContextProvider> providerProvider;

    public CombinedFactory(Provider<CreateWalletRepository> provider, Provider<CoroutineContextProvider> provider2) {
        this.createWalletRepositoryProvider = provider;
        this.providerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public CreateWalletUseCase get() {
        // The repository is passed before the context provider; both come from their providers on
        // every call, and nothing is cached.
        return new CreateWalletUseCase(this.createWalletRepositoryProvider.get(), this.providerProvider.get());
    }
}
