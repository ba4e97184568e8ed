/*
 * Makes a HasWalletUseCase on each get() from a UserRepository and a CoroutineContextProvider
 * drawn from the stored providers; nothing is cached between calls.
 */
package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HasWalletUseCase, built from the user repository and the coroutine context provider.
 */
public final class HasWalletUseCaseFactory implements Factory<HasWalletUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * The constructor only stores the providers, so neither dependency is requested until the
     * first get().
     */
    public HasWalletUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public HasWalletUseCase get() {
        return new HasWalletUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
