/*
 * Dagger factory that builds a new ResourceProvider on each get call, handing it the Android
 * Resources supplied by the injected Provider.
 */
package app.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesProviderFactory implements Factory<ResourceProvider> {
    public final Provider<Resources> resourcesProvider;

    public ResourcesProviderFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    @Override // javax.inject.Provider
    public ResourceProvider get() {
        return new ResourceProvider(this.resourcesProvider.get());
    }
}
