/*
 * Creates one SaveFeaturesUseCase per get() call, with a UserRepository and a
 * CoroutineContextProvider requested from the providers each time.
 */
package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveFeaturesUseCase, built from the user repository and the coroutine context provider.
 */
public final class SaveFeaturesUseCaseFactory implements Factory<SaveFeaturesUseCase> {
    /**
     * This is held as a Provider rather than an instance, so the repository is requested only when
     * a use case is built.
     */
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public SaveFeaturesUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public SaveFeaturesUseCase get() {
        return new SaveFeaturesUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
