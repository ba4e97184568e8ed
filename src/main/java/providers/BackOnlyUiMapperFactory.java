/*
 * Dagger factory that returns a new BackOnlyUiMapper on each get, built from the Analytics
 * instance the provider supplies.
 */
package providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.providers.BackOnlyUiMapper;

import analytics.Analytics;

public final class BackOnlyUiMapperFactory implements Factory<BackOnlyUiMapper> {
    public final Provider provider;

    public BackOnlyUiMapperFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final BackOnlyUiMapper get() {
        // The unchecked cast fails with ClassCastException if the provider yields another type.
        return new BackOnlyUiMapper((Analytics) this.provider.get());
    }
}
