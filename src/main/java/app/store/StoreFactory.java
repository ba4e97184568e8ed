/*
 * Supplies RepositoryFetchUseCase: each get reads a repository and a CoroutineContextProvider from
 * the stored providers, in that order, and passes both to a new use case; nothing is cached
 * between calls.
 */
package app.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import domain.CryptoDepositRepository;
import coroutines.CoroutineContextProvider;

/**
 * Dagger factory that builds a RepositoryFetchUseCase from a TorriVikRepository and a
 * CoroutineContextProvider.
 */
public final class StoreFactory implements Factory<RepositoryFetchUseCase> {

    public final Provider torriVikRepositoryProvider;
    public final Provider coroutineContextProvider;

    public StoreFactory(Provider torriVikRepositoryProvider, Provider coroutineContextProvider) {
        this.torriVikRepositoryProvider = torriVikRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final RepositoryFetchUseCase get() {
        // The repository provider's value is cast to CryptoDepositRepository, so that is the type
        // the bound provider must yield, or get fails with ClassCastException.
        CryptoDepositRepository torriVikRepository =
                (CryptoDepositRepository) this.torriVikRepositoryProvider.get();
        CoroutineContextProvider contextProvider =
                (CoroutineContextProvider) this.coroutineContextProvider.get();
        return new RepositoryFetchUseCase(torriVikRepository, contextProvider);
    }
}
