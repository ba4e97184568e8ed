/*
 * Dagger factory that builds a new GetUserIdUseCase on each get call from the injected
 * UserRepository and coroutine context provider.
 */
package app.referral.usecase;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandlerFactory implements Factory<GetUserIdUseCase> {
    public final Provider<CoroutineContextProvider> providerProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    public HandlerFactory(Provider<UserRepository> provider, Provider<CoroutineContextProvider> provider2) {
        this.userRepositoryProvider = provider;
        this.providerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public GetUserIdUseCase get() {
        // The repository comes first and the context provider second; both are fetched afresh from
        // their providers on each call.
        return new GetUserIdUseCase(this.userRepositoryProvider.get(), this.providerProvider.get());
    }
}
