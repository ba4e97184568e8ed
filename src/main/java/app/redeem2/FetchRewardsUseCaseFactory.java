/*
 * Same two-provider shape as DoRedeemUseCaseFactory but constructs FetchRewardsUseCase; nothing is
 * cached, so each get() yields a new use case.
 */
package app.redeem2;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineContextProvider;
import data.redeem.source.RedeemDataSource;

/**
 * Dagger factory for FetchRewardsUseCase, built from the redeem data source and a coroutine context provider.
 */
public final class FetchRewardsUseCaseFactory implements Factory<FetchRewardsUseCase> {
    /**
     * Declared with ? extends, so a provider typed to any RedeemDataSource implementation can be
     * passed without a cast.
     */
    public final Provider<? extends RedeemDataSource> redeemRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public FetchRewardsUseCaseFactory(Provider<? extends RedeemDataSource> redeemRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.redeemRepositoryProvider = redeemRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public FetchRewardsUseCase get() {
        return new FetchRewardsUseCase(redeemRepositoryProvider.get(), coroutineContextProvider.get());
    }
}
