/*
 * Constructs a fresh FirstWalletValueUseCase for every get() call. The repository and coroutine
 * context are fetched from their providers on each call, so the factory itself holds no dependency
 * instances.
 */
package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FirstWalletValueUseCase, built from the user repository and the coroutine context provider.
 */
public final class FirstWalletValueUseCaseFactory implements Factory<FirstWalletValueUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public FirstWalletValueUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * get() is declared by javax.inject.Provider, the supertype of Dagger's Factory.
     */
    @Override // javax.inject.Provider
    public FirstWalletValueUseCase get() {
        return new FirstWalletValueUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
