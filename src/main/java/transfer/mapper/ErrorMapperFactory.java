/*
 * Creates a fresh ErrorMapper on every get() and caches nothing itself. The Resources are pulled
 * from the provider at call time, not stored when the factory is built.
 */
package transfer.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ErrorMapper, built from the resources.
 */
public final class ErrorMapperFactory implements Factory<ErrorMapper> {
    public final Provider<Resources> resourcesProvider;

    public ErrorMapperFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override // javax.inject.Provider
    public ErrorMapper get() {
        return new ErrorMapper(this.resourcesProvider.get());
    }
}
