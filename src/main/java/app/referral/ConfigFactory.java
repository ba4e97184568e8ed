package app.referral;

import app.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new ReferralRepositoryImpl on each get call from the provided
 * ApiService.
 */
public final class ConfigFactory implements Factory<ReferralRepositoryImpl> {
    public final Provider<ApiService> apiProvider;

    public ConfigFactory(Provider<ApiService> provider) {
        this.apiProvider = provider;
    }

    @Override // javax.inject.Provider
    public ReferralRepositoryImpl get() {
        return new ReferralRepositoryImpl(this.apiProvider.get());
    }
}
