package app.referral;

import app.network.Enabl3Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import markers.Marker;

/**
 * Dagger factory that builds a new ReferralRepositoryImpl on each get call from the provided
 * Enabl3Api.
 */
public final class ConfigFactory implements Factory<Marker> {
    public final Provider<Enabl3Api> apiProvider;

    public ConfigFactory(Provider<Enabl3Api> provider) {
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public ReferralRepositoryImpl get() {
        return new ReferralRepositoryImpl(this.apiProvider.get());
    }
}
