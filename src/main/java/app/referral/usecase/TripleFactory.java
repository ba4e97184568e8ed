/*
 * Dagger factory that builds a new GetReferralCodeUseCase on each get call from three providers: a
 * Marker-typed repository, the UserRepository and a coroutine context provider.
 */
package app.referral.usecase;

import app.domain.UserRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import markers.Marker;

public final class TripleFactory implements Factory<GetReferralCodeUseCase> {
    public final Provider<Marker> repositoryProvider;

    public final Provider<CoroutineContextProvider> providerProvider;

    public final Provider<UserRepository> userRepositoryProvider;

    /**
     * The constructor order is Marker, UserRepository, then context provider, and get passes them
     * to the use case in that same order.
     */
    public TripleFactory(Provider<Marker> provider, Provider<UserRepository> provider2, Provider<CoroutineContextProvider> provider3) {
        this.repositoryProvider = provider;
        this.userRepositoryProvider = provider2;
        this.providerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public GetReferralCodeUseCase get() {
        return new GetReferralCodeUseCase(this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.providerProvider.get());
    }
}
