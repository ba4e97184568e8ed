/*
 * Dagger factory that builds a new TransferRepositoryImpl on each get() from the injected API
 * client.
 */
package app.presentation.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.network.Enabl3Api;

public final class SingleDependencyFactory implements Factory<TransferRepositoryImpl> {
    public final Provider<Enabl3Api> dependencyProvider;

    public SingleDependencyFactory(Provider<Enabl3Api> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public TransferRepositoryImpl get() {
        // The API client is taken from its provider on every call, not cached here.
        return new TransferRepositoryImpl(dependencyProvider.get());
    }
}
