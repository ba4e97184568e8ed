package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.Analytics;

/**
 * Builds a new IdDestinationUiMapper on each get(); the Analytics cast fails if the provider
 * yields another type.
 */
public final class IdDestinationUiMapperFactory implements Factory {
    public final Provider provider;

    public IdDestinationUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new IdDestinationUiMapper((Analytics) this.provider.get());
    }
}
