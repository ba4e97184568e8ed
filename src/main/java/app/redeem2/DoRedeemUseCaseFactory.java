/*
 * Holds two providers for Dagger and reads both afresh on each get(), so DoRedeemUseCase instances
 * share dependencies only if the providers do.
 */
package app.redeem2;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineContextProvider;
import data.redeem.source.RedeemDataSource;

/**
 * Dagger factory for DoRedeemUseCase, built from the redeem data source and a coroutine context provider.
 */
public final class DoRedeemUseCaseFactory implements Factory<DoRedeemUseCase> {
    /**
     * The wildcard accepts a provider of any RedeemDataSource subtype; its value reaches the use
     * case as a RedeemDataSource.
     */
    public final Provider<? extends RedeemDataSource> redeemRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public DoRedeemUseCaseFactory(Provider<? extends RedeemDataSource> redeemRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.redeemRepositoryProvider = redeemRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public DoRedeemUseCase get() {
        return new DoRedeemUseCase(redeemRepositoryProvider.get(), coroutineContextProvider.get());
    }
}
