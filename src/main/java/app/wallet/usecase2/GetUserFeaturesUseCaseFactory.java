/*
 * Produces a new GetUserFeaturesUseCase per get() call, combining whatever UserRepository and
 * CoroutineContextProvider the two providers return at that moment.
 */
package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetUserFeaturesUseCase, built from the user repository and the coroutine context provider.
 */
public final class GetUserFeaturesUseCaseFactory implements Factory<GetUserFeaturesUseCase> {
    /**
     * The repository is obtained only when get() runs, not when the factory is built.
     */
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public GetUserFeaturesUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public GetUserFeaturesUseCase get() {
        return new GetUserFeaturesUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
