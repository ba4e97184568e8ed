package app.mission.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorToUiMapper around the provided Resources on every get().
 */
public final class ErrorToUiMapperFactory implements Factory<ErrorToUiMapper> {
    /**
     * This factory adds no scoping or caching of its own; the provider decides which Resources
     * comes back.
     */
    public final Provider<Resources> resourcesProvider;

    public ErrorToUiMapperFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ErrorToUiMapper get() {
        return new ErrorToUiMapper(resourcesProvider.get());
    }
}
