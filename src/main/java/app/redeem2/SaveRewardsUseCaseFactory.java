/*
 * Creates a SaveRewardsUseCase on each get() call from the RedeemDataSource and
 * CoroutineContextProvider that the stored providers return at that moment, so no instance is kept
 * between calls.
 */
package app.redeem2;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineContextProvider;
import data.redeem.source.RedeemDataSource;

/**
 * Dagger factory for SaveRewardsUseCase, built from the redeem data source and a coroutine context provider.
 */
public final class SaveRewardsUseCaseFactory implements Factory<SaveRewardsUseCase> {
    /**
     * Typed with a wildcard so that a provider of a concrete RedeemDataSource implementation fits
     * without a cast.
     */
    public final Provider<? extends RedeemDataSource> redeemRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public SaveRewardsUseCaseFactory(Provider<? extends RedeemDataSource> redeemRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.redeemRepositoryProvider = redeemRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public SaveRewardsUseCase get() {
        return new SaveRewardsUseCase(redeemRepositoryProvider.get(), coroutineContextProvider.get());
    }
}
