/*
 * Dagger factory that builds a new GetPolygonNetworkUseCase on every get() from a SolleTix
 * repository and a coroutine context provider.
 */
package app.solletix.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineContextProvider;
import app.solletix.repository.SolleTixRepository;

public final class ScreenModelFactory implements Factory<GetPolygonNetworkUseCase> {
    public final Provider<SolleTixRepository> stateProvider;

    public final Provider<CoroutineContextProvider> configProvider;

    public ScreenModelFactory(Provider<SolleTixRepository> stateProvider, Provider<CoroutineContextProvider> configProvider) {
        this.stateProvider = stateProvider;
        this.configProvider = configProvider;
    }

    @Override
    public GetPolygonNetworkUseCase get() {
        // Both providers are resolved on each call, so their own bindings decide whether instances
        // are shared.
        return new GetPolygonNetworkUseCase(stateProvider.get(), configProvider.get());
    }
}
