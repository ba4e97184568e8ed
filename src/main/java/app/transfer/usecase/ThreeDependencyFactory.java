/*
 * Dagger factory that assembles a new GetTransferScreenDataUseCase on every get() from three
 * account use cases and a coroutine context provider.
 */
package app.transfer.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import coroutines.CoroutineContextProvider;
import account.BalanceAmountFactory;
import account.BalanceFactory;
import app.wallet.usecase2.GetBalanceAmountUseCase;
import app.wallet.usecase2.GetBalanceUseCase;
import account.LoadUserFactory;
import app.wallet.usecase2.LoadUserUseCase;

public final class ThreeDependencyFactory implements Factory<GetTransferScreenDataUseCase> {
    public final Provider<GetBalanceAmountUseCase> stateProvider;

    public final Provider<GetBalanceUseCase> dataProvider;

    public final Provider<LoadUserUseCase> helperProvider;

    public final Provider<CoroutineContextProvider> configProvider;

    /**
     * The first three parameters take concrete factory types rather than generic providers;
     * assigning them to Provider-typed fields requires each factory to provide the matching use
     * case.
     */
    public ThreeDependencyFactory(BalanceAmountFactory stateProvider, BalanceFactory dataProvider, LoadUserFactory helperProvider, Provider<CoroutineContextProvider> configProvider) {
        this.stateProvider = stateProvider;
        this.dataProvider = dataProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
    }

    @Override
    public GetTransferScreenDataUseCase get() {
        // Every provider is resolved per call, so whether the use cases are shared depends on the
        // factories, not on this class.
        return new GetTransferScreenDataUseCase(stateProvider.get(), dataProvider.get(), helperProvider.get(), configProvider.get());
    }
}
