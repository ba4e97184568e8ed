/*
 * Dagger factory that builds a new SingleDestinationUiMapper each time get runs, handing it the
 * Analytics instance from the provider.
 */
package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.providers.SingleDestinationUiMapper;

import analytics.Analytics;

public final class SingleDestinationUiMapperFactory implements Factory<SingleDestinationUiMapper> {
    public final Provider provider;

    public SingleDestinationUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final SingleDestinationUiMapper get() {
        // The raw Provider gives no type check, so a wrong value surfaces here as
        // ClassCastException.
        return new SingleDestinationUiMapper((Analytics) this.provider.get());
    }
}
