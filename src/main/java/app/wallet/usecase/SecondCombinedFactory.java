/*
 * Dagger factory that builds a new GetSeedPhraseUseCase on each get call from a
 * CreateWalletRepository and a coroutine context provider.
 */
package app.wallet.usecase;

import coroutines.CoroutineContextProvider;

import repository.CreateWalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondCombinedFactory implements Factory<GetSeedPhraseUseCase> {
    public final Provider<CreateWalletRepository> createWalletRepositoryProvider;
    public final Provider<CoroutineContextProvider> providerProvider;

    public SecondCombinedFactory(Provider<CreateWalletRepository> provider, Provider<CoroutineContextProvider> provider2) {
        this.createWalletRepositoryProvider = provider;
        this.providerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public GetSeedPhraseUseCase get() {
        // The repository is passed before the context provider; both are fetched from their
        // providers on every call, and nothing is cached.
        return new GetSeedPhraseUseCase(this.createWalletRepositoryProvider.get(), this.providerProvider.get());
    }
}
