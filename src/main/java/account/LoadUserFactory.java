/*
 * Creates a new LoadUserUseCase for every get() call, pulling the user repository and coroutine
 * context provider from their providers only when asked. The constructor just stores the two
 * providers.
 */
package account;

import app.domain.UserRepository;
import app.wallet.usecase2.LoadUserUseCase;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoadUserUseCase (the commissions), built from the user repository and the
 * coroutine context provider.
 */
public final class LoadUserFactory implements Factory<LoadUserUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public LoadUserFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * There is no memoization: two get() calls yield two separate use case objects, each built
     * from what the providers return at that time.
     */
    @Override // javax.inject.Provider
    public LoadUserUseCase get() {
        return new LoadUserUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
