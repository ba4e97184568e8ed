/*
 * Builds a new GetBalanceAmountUseCase on each get() from whatever instances the two providers
 * return at that moment. Nothing is cached here, so any reuse comes from wrapping this factory
 * elsewhere.
 */
package account;

import app.domain.UserRepository;
import app.wallet.usecase2.GetBalanceAmountUseCase;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetBalanceAmountUseCase (the widget balance), built from the user repository
 * and the coroutine context provider.
 */
public final class BalanceAmountFactory implements Factory<GetBalanceAmountUseCase> {
    public final Provider<UserRepository> userRepositoryProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    public BalanceAmountFactory(Provider<UserRepository> userRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Calls both providers on every call, repository first, and passes the results in the order
     * the use case constructor takes them.
     */
    @Override // javax.inject.Provider
    public GetBalanceAmountUseCase get() {
        return new GetBalanceAmountUseCase(this.userRepositoryProvider.get(), this.coroutineContextProvider.get());
    }
}
