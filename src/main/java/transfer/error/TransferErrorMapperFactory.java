/*
 * Creates a fresh TransferErrorMapper on every get() and keeps no instance itself. The Resources
 * come from the provider at call time, so the mapper uses whichever Resources the provider
 * returns.
 */
package transfer.error;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TransferErrorMapper, built from the resources.
 */
public final class TransferErrorMapperFactory implements Factory<TransferErrorMapper> {
    public final Provider<Resources> resourcesProvider;

    public TransferErrorMapperFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override // javax.inject.Provider
    public TransferErrorMapper get() {
        return new TransferErrorMapper(this.resourcesProvider.get());
    }
}
