/*
 * Dagger factory that keeps six typed providers and, on each get(), takes one value from each to
 * construct a RefreshMainScreenDataUseCase. Its missions, fetch rewards, save rewards and refresh
 * user use case types are the same four that GetMainScreenDataUseCaseFactory also wires, here with
 * typed generics so wiring errors fail to compile.
 */
package app.mainscreen;

import app.domain.factories.GetMissionsUseCase;
import app.redeem2.FetchRewardsUseCase;
import app.redeem2.SaveRewardsUseCase;
import app.wallet.usecase2.RefreshUserUseCase;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor;

import javax.inject.Provider;

/**
 * Dagger factory for RefreshMainScreenDataUseCase; every get() builds a new use case.
 */
public final class RefreshMainScreenDataUseCaseFactory implements Factory<RefreshMainScreenDataUseCase> {
    public final Provider<GetMissionsUseCase> getMissionsUseCaseProvider;

    public final Provider<FetchRewardsUseCase> fetchRewardsUseCaseProvider;

    public final Provider<SaveRewardsUseCase> saveRewardsUseCaseProvider;

    public final Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

    public final Provider<UseCaseExecutor> useCaseExecutorProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * Six distinct generic types over an invariant Provider, so reordering these arguments is a
     * compile error, not a swapped dependency.
     */
    public RefreshMainScreenDataUseCaseFactory(Provider<GetMissionsUseCase> getMissionsUseCaseProvider,
            Provider<FetchRewardsUseCase> fetchRewardsUseCaseProvider,
            Provider<SaveRewardsUseCase> saveRewardsUseCaseProvider,
            Provider<RefreshUserUseCase> refreshUserUseCaseProvider,
            Provider<UseCaseExecutor> useCaseExecutorProvider,
            Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.getMissionsUseCaseProvider = getMissionsUseCaseProvider;
        this.fetchRewardsUseCaseProvider = fetchRewardsUseCaseProvider;
        this.saveRewardsUseCaseProvider = saveRewardsUseCaseProvider;
        this.refreshUserUseCaseProvider = refreshUserUseCaseProvider;
        this.useCaseExecutorProvider = useCaseExecutorProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * A new use case per call; sharing of dependencies between calls follows the scopes of the
     * supplied providers, since nothing but the providers is stored here.
     */
    @Override // javax.inject.Provider
    public RefreshMainScreenDataUseCase get() {
        // The argument order follows the RefreshMainScreenDataUseCase constructor.
        return new RefreshMainScreenDataUseCase(getMissionsUseCaseProvider.get(),
                fetchRewardsUseCaseProvider.get(), saveRewardsUseCaseProvider.get(),
                refreshUserUseCaseProvider.get(), useCaseExecutorProvider.get(),
                coroutineContextProvider.get());
    }
}
