/*
 * Dagger factory that builds a new HoldingRepositoryImpl on each get call. It pairs the injected
 * Enabl3Api with a Placeholder from the shared PlaceholderFactory in Singletons.
 */
package app.hold;

import app.network.Enabl3Api;

import dagger.internal.Factory;

import defaults.Placeholder;
import defaults.PlaceholderFactory;
import defaults.Singletons;

import javax.inject.Provider;

public final class HoldingRepositoryFactory implements Factory<HoldingRepositoryImpl> {
    public final Provider<Placeholder> defaultsProvider;
    public final Provider<Enabl3Api> apiProvider;

    public HoldingRepositoryFactory(Provider<Enabl3Api> provider) {
        // Only the api is injected; the defaults provider is always this shared factory, which
        // returns a fresh Placeholder on each call.
        PlaceholderFactory placeholderFactory = Singletons.instance;
        this.apiProvider = provider;
        this.defaultsProvider = placeholderFactory;
    }

    @Override // javax.inject.Provider
    public HoldingRepositoryImpl get() {
        return new HoldingRepositoryImpl(this.apiProvider.get(), this.defaultsProvider.get());
    }
}
