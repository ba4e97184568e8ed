/*
 * Supplies GetTransactionDetailsUseCase from the same two inputs ProviderFactory uses: each get
 * reads a TransactionsRepositoryContract and a CoroutineContextProvider, in that order, and builds
 * a new use case.
 */
package app.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.flow.domain.TransactionsRepositoryContract;
import coroutines.CoroutineContextProvider;

public final class ServiceFactory implements Factory<GetTransactionDetailsUseCase> {

    public final Provider transactionsRepositoryProvider;
    public final Provider coroutineContextProvider;

    public ServiceFactory(Provider transactionsRepositoryProvider, Provider coroutineContextProvider) {
        this.transactionsRepositoryProvider = transactionsRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Typed factory, so callers receive GetTransactionDetailsUseCase directly; a provider yielding
     * an unexpected type fails with ClassCastException before construction.
     */
    @Override
    public final GetTransactionDetailsUseCase get() {
        TransactionsRepositoryContract transactionsRepository =
                (TransactionsRepositoryContract) this.transactionsRepositoryProvider.get();
        CoroutineContextProvider contextProvider =
                (CoroutineContextProvider) this.coroutineContextProvider.get();
        return new GetTransactionDetailsUseCase(transactionsRepository, contextProvider);
    }
}
