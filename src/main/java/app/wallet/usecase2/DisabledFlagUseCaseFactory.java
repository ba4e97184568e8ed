/*
 * Builds a new DisabledFlagUseCase on each get(), taking a UserRepository and a
 * CoroutineContextProvider from the stored providers at call time rather than at construction.
 */
package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DisabledFlagUseCase, built from the user repository and the coroutine context provider.
 */
public final class DisabledFlagUseCaseFactory implements Factory<DisabledFlagUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public DisabledFlagUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Factory extends javax.inject.Provider, which declares get(). No instance is cached, so every
     * call constructs a new one.
     */
    @Override // javax.inject.Provider
    public DisabledFlagUseCase get() {
        return new DisabledFlagUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
