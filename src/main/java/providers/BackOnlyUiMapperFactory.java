package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.Analytics;

/**
 * Builds a new BackOnlyUiMapper on each get(); the Analytics cast fails if the provider yields
 * another type.
 */
public final class BackOnlyUiMapperFactory implements Factory {
    public final Provider provider;

    public BackOnlyUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new BackOnlyUiMapper((Analytics) this.provider.get());
    }
}
