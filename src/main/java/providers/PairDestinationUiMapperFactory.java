/*
 * Dagger factory that creates a new PairDestinationUiMapper on each get, injecting whatever
 * Analytics instance the provider currently returns.
 */
package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.providers.PairDestinationUiMapper;

import analytics.Analytics;

public final class PairDestinationUiMapperFactory implements Factory<PairDestinationUiMapper> {
    public final Provider provider;

    public PairDestinationUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final PairDestinationUiMapper get() {
        // The raw Provider gives no type check, so a wrong value surfaces here as
        // ClassCastException.
        return new PairDestinationUiMapper((Analytics) this.provider.get());
    }
}
