package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.Analytics;

/**
 * Builds a new TextDestinationUiMapper on each get(); the Analytics cast fails if the provider
 * yields another type.
 */
public final class TextDestinationUiMapperFactory implements Factory {
    public final Provider provider;

    public TextDestinationUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TextDestinationUiMapper((Analytics) this.provider.get());
    }
}
