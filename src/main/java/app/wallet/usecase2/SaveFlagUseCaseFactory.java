/*
 * Builds a new SaveFlagUseCase on every get(), drawing its UserRepository and
 * CoroutineContextProvider from the stored providers at call time.
 */
package app.wallet.usecase2;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SaveFlagUseCase, built from the user repository and the
 * coroutine context provider.
 */
public final class SaveFlagUseCaseFactory implements Factory<SaveFlagUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public SaveFlagUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * SetWeb3SelectedUseCaseFactory also builds SaveFlagUseCase from the same two kinds of
     * provider.
     */
    @Override // javax.inject.Provider
    public SaveFlagUseCase get() {
        return new SaveFlagUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
