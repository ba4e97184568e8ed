/*
 * Dagger factory that builds a new CreateTransferUseCase on every get() from a transfer repository
 * and a coroutine context provider.
 */
package app.transfer.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import transfer.TransferRepository;
import coroutines.CoroutineContextProvider;

public final class PairFactory implements Factory<CreateTransferUseCase> {
    public final Provider<TransferRepository> sourceProvider;

    public final Provider<CoroutineContextProvider> configProvider;

    public PairFactory(Provider<TransferRepository> sourceProvider, Provider<CoroutineContextProvider> configProvider) {
        this.sourceProvider = sourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public CreateTransferUseCase get() {
        // Both providers are resolved on each call, so their own bindings decide whether instances
        // are shared.
        return new CreateTransferUseCase(sourceProvider.get(), configProvider.get());
    }
}
