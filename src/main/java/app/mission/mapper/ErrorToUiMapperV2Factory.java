/*
 * Dagger factory pairing Resources with ErrorToUiMapperV2, built the same way as
 * ErrorToUiMapperFactory; it keeps only the provider, so each mapper gets whatever Resources the
 * provider returns at that moment.
 */
package app.mission.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorToUiMapperV2 around the provided Resources on every get().
 */
public final class ErrorToUiMapperV2Factory implements Factory<ErrorToUiMapperV2> {
    public final Provider<Resources> resourcesProvider;

    public ErrorToUiMapperV2Factory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ErrorToUiMapperV2 get() {
        return new ErrorToUiMapperV2(resourcesProvider.get());
    }
}
