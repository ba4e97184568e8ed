/*
 * Dagger factory that creates a fresh IdDestinationUiMapper for every get call, passing in the
 * provider's Analytics instance.
 */
package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.providers.IdDestinationUiMapper;

import analytics.Analytics;

public final class IdDestinationUiMapperFactory implements Factory<IdDestinationUiMapper> {
    public final Provider provider;

    public IdDestinationUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final IdDestinationUiMapper get() {
        // A provider value that is not Analytics makes this cast throw ClassCastException.
        return new IdDestinationUiMapper((Analytics) this.provider.get());
    }
}
