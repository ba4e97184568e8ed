/*
 * Dagger factory that builds a new StringResourceSource on each get call, handing it the Android
 * Resources supplied by the injected Provider.
 */
package app.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<StringResourceSource> {
    public final Provider<Resources> resourcesProvider;

    public ResourcesFactory(Provider<Resources> provider) {
        this.resourcesProvider = provider;
    }

    @Override // javax.inject.Provider
    public StringResourceSource get() {
        return new StringResourceSource(this.resourcesProvider.get());
    }
}
