package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FirstSettingUseCase (the stored token name), built from the user repository
 * and the coroutine context provider.
 */
public final class FirstSettingUseCaseFactory implements Factory<FirstSettingUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * Only the two providers are stored here; the repository and context are resolved later, in
     * get().
     */
    public FirstSettingUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override // javax.inject.Provider
    public FirstSettingUseCase get() {
        // Each call builds a new FirstSettingUseCase. No instance is kept between calls, so
        // sharing depends on component scoping.
        return new FirstSettingUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
