/*
 * Produces a new GetBalanceUseCase on each get(), resolving the user repository and coroutine
 * context provider when called rather than at construction. Nothing is cached here.
 */
package account;

import app.domain.UserRepository;
import app.wallet.usecase2.GetBalanceUseCase;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetBalanceUseCase (the web3 balance), built from the user repository
 * and the coroutine context provider.
 */
public final class BalanceFactory implements Factory<GetBalanceUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public BalanceFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Both providers are queried anew per call, so the use case sees whichever instances they hand
     * out then. The argument order follows the use case constructor.
     */
    @Override // javax.inject.Provider
    public GetBalanceUseCase get() {
        return new GetBalanceUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
