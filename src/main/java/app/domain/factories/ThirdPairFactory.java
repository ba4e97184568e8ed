/*
 * Dagger factory that builds a new GetMissionsUseCase on every get() from a mission repository and
 * a coroutine context provider.
 */
package app.domain.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.MissionRepository;
import coroutines.CoroutineContextProvider;

public final class ThirdPairFactory implements Factory<GetMissionsUseCase> {
    public final Provider<MissionRepository> dependencyProvider;

    public final Provider<CoroutineContextProvider> configProvider;

    public ThirdPairFactory(Provider<MissionRepository> dependencyProvider, Provider<CoroutineContextProvider> configProvider) {
        this.dependencyProvider = dependencyProvider;
        this.configProvider = configProvider;
    }

    @Override
    public GetMissionsUseCase get() {
        // Both providers are resolved on each call, so their own bindings decide whether instances
        // are shared.
        return new GetMissionsUseCase(dependencyProvider.get(), configProvider.get());
    }
}
