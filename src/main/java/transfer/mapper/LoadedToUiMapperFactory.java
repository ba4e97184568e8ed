/*
 * Creates a fresh LoadedToUiMapper on every get() and caches nothing itself. The Resources are
 * read from the provider at call time, so this factory holds only the provider.
 */
package transfer.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LoadedToUiMapper, built from the resources.
 */
public final class LoadedToUiMapperFactory implements Factory<LoadedToUiMapper> {
    public final Provider<Resources> resourcesProvider;

    public LoadedToUiMapperFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override // javax.inject.Provider
    public LoadedToUiMapper get() {
        return new LoadedToUiMapper(this.resourcesProvider.get());
    }
}
