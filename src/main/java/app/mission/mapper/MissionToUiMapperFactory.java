/*
 * Wires MissionToUiMapper for Dagger; it stores two providers and nothing else, so each mapper
 * instance takes its dependencies at construction time.
 */
package app.mission.mapper;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MissionToUiMapper from the provided Resources and progress mapper on every get().
 */
public final class MissionToUiMapperFactory implements Factory<MissionToUiMapper> {
    public final Provider<Resources> resourcesProvider;

    public final Provider<MissionProgressToUiMapper> missionProgressDomainToUiMapperProvider;

    public MissionToUiMapperFactory(Provider<Resources> resourcesProvider, Provider<MissionProgressToUiMapper> missionProgressDomainToUiMapperProvider) {
        this.resourcesProvider = resourcesProvider;
        this.missionProgressDomainToUiMapperProvider = missionProgressDomainToUiMapperProvider;
    }

    @Override
    public MissionToUiMapper get() {
        // Each call asks the progress mapper provider again; whether the same
        // MissionProgressToUiMapper comes back depends on that provider's scope.
        return new MissionToUiMapper(resourcesProvider.get(), missionProgressDomainToUiMapperProvider.get());
    }
}
