/*
 * Dagger factory that builds a new GetRewardUseCase on each get call from the injected
 * UserRepository and coroutine context provider.
 */
package app.referral.usecase;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory implements Factory<GetRewardUseCase> {
    public final Provider<CoroutineContextProvider> providerProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public StateFactory(Provider<UserRepository> provider, Provider<CoroutineContextProvider> provider2) {
        this.userRepositoryProvider = provider;
        this.providerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public GetRewardUseCase get() {
        // The repository is passed first and the context provider second; both are fetched again
        // on every call.
        return new GetRewardUseCase(this.userRepositoryProvider.get(), this.providerProvider.get());
    }
}
