/*
 * Returns a freshly constructed RefreshUserUseCase on each get(), passing it the UserRepository
 * and CoroutineContextProvider obtained from the two providers during that call.
 */
package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RefreshUserUseCase, built from the user repository and the coroutine context provider.
 */
public final class RefreshUserUseCaseFactory implements Factory<RefreshUserUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public RefreshUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * ApiResponseMapper builds the same use case through Dagger's non-null check, while this
     * factory returns the constructor result directly.
     */
    @Override // javax.inject.Provider
    public RefreshUserUseCase get() {
        return new RefreshUserUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
