/*
 * Creates a RedeemUseCase on each get() call by pulling one RedeemDataSource and one
 * CoroutineContextProvider from the two providers stored at construction; nothing is cached
 * between calls.
 */
package app.redeem2;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineContextProvider;
import data.redeem.source.RedeemDataSource;

/**
 * Dagger factory for RedeemUseCase, built from the redeem data source and a coroutine context provider.
 */
public final class RedeemUseCaseFactory implements Factory<RedeemUseCase> {
    /**
     * The wildcard lets a provider typed to any RedeemDataSource implementation be passed in
     * without a cast.
     */
    public final Provider<? extends RedeemDataSource> redeemRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public RedeemUseCaseFactory(Provider<? extends RedeemDataSource> redeemRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.redeemRepositoryProvider = redeemRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public RedeemUseCase get() {
        return new RedeemUseCase(redeemRepositoryProvider.get(), coroutineContextProvider.get());
    }
}
