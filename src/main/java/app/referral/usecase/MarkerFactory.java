/*
 * Dagger factory that builds a new ApplyPromoCodeUseCase on each get call from a Marker-typed
 * repository and a coroutine context provider.
 */
package app.referral.usecase;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import markers.Marker;

public final class MarkerFactory implements Factory<ApplyPromoCodeUseCase> {
    /**
     * Marker is an empty interface, so any implementation fits here; ConfigFactory supplies
     * ReferralRepositoryImpl as one.
     */
    public final Provider<Marker> repositoryProvider;
    public final Provider<CoroutineContextProvider> providerProvider;

    public MarkerFactory(Provider<Marker> provider, Provider<CoroutineContextProvider> provider2) {
        this.repositoryProvider = provider;
        this.providerProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ApplyPromoCodeUseCase get() {
        return new ApplyPromoCodeUseCase(this.repositoryProvider.get(), this.providerProvider.get());
    }
}
