/*
 * Dagger factory that builds a new GetMissionDetailsUseCase on every get() from a mission
 * repository and a coroutine context provider.
 */
package app.domain.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MissionRepository;
import coroutines.CoroutineContextProvider;

public final class FirstPairFactory implements Factory<GetMissionDetailsUseCase> {
    public final Provider<MissionRepository> dependencyProvider;

    public final Provider<CoroutineContextProvider> configProvider;

    public FirstPairFactory(Provider<MissionRepository> dependencyProvider, Provider<CoroutineContextProvider> configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.configProvider = configProvider;
    }

    @Override
    public GetMissionDetailsUseCase get() {
        // Both providers are resolved on each call, so their own bindings decide whether instances
        // are shared.
        return new GetMissionDetailsUseCase(dependencyProvider.get(), configProvider.get());
    }
}
