/*
 * Dagger factory that keeps seven use case and infrastructure providers and, on each get(), pulls
 * one value from every provider to construct a GetMainFreezeScreenDataUseCase; it caches nothing
 * itself.
 */
package app.hold2;

import app.wallet.usecase2.FirstSettingUseCase;
import app.wallet.usecase2.FirstWalletValueUseCase;
import app.wallet.usecase2.GetBalanceAmountUseCase;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor;

import javax.inject.Provider;

/**
 * Dagger factory for GetMainFreezeScreenDataUseCase; the providers come in the order of its
 * constructor.
 */
public final class GetMainFreezeScreenDataUseCaseFactory implements Factory<GetMainFreezeScreenDataUseCase> {
    public final Provider<GetBalanceAmountUseCase> balanceProvider;

    /**
     * tokenNameProvider yields a FirstSettingUseCase and web3SelectedProvider a
     * FirstWalletValueUseCase; the generic types, not the names, fix what each field supplies.
     */
    public final Provider<FirstSettingUseCase> tokenNameProvider;

    public final Provider<GetHoldingProgramsUseCase> programsProvider;

    public final Provider<GetActiveHoldingsUseCase> activeHoldingsProvider;

    public final Provider<UseCaseExecutor> executorProvider;

    public final Provider<FirstWalletValueUseCase> web3SelectedProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * All seven generic types differ and Provider is invariant, so passing providers in the wrong
     * order fails to compile instead of miswiring.
     */
    public GetMainFreezeScreenDataUseCaseFactory(Provider<GetBalanceAmountUseCase> provider,
            Provider<FirstSettingUseCase> provider2, Provider<GetHoldingProgramsUseCase> provider3,
            Provider<GetActiveHoldingsUseCase> provider4, Provider<UseCaseExecutor> provider5,
            Provider<FirstWalletValueUseCase> provider6, Provider<CoroutineContextProvider> provider7) {
        this.balanceProvider = provider;
        this.tokenNameProvider = provider2;
        this.programsProvider = provider3;
        this.activeHoldingsProvider = provider4;
        this.executorProvider = provider5;
        this.web3SelectedProvider = provider6;
        this.coroutineContextProvider = provider7;
    }

    /**
     * A new use case on every call; whether its dependencies are shared between calls depends on
     * the scopes of the providers passed in.
     */
    @Override // javax.inject.Provider
    public GetMainFreezeScreenDataUseCase get() {
        return new GetMainFreezeScreenDataUseCase(this.balanceProvider.get(), this.tokenNameProvider.get(),
                this.programsProvider.get(), this.activeHoldingsProvider.get(), this.executorProvider.get(),
                this.web3SelectedProvider.get(), this.coroutineContextProvider.get());
    }
}
