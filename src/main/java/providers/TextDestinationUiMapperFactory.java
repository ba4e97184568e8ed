/*
 * Dagger factory that builds a new TextDestinationUiMapper each time get runs, handing it the
 * Analytics instance from the provider.
 */
package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.providers.TextDestinationUiMapper;

import analytics.Analytics;

public final class TextDestinationUiMapperFactory implements Factory<TextDestinationUiMapper> {
    public final Provider provider;

    public TextDestinationUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final TextDestinationUiMapper get() {
        // The raw Provider gives no type check, so a wrong value surfaces here as
        // ClassCastException.
        return new TextDestinationUiMapper((Analytics) this.provider.get());
    }
}
