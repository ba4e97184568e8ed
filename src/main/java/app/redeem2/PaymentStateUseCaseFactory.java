/*
 * Dagger factory that keeps six typed providers and, on each get(), pulls one value from each to
 * construct a new PaymentStateUseCase. Its inputs are use cases for wallet presence, web3
 * selection, two balances and enabled features, plus the coroutine context provider.
 */
package app.redeem2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.wallet.usecase2.FirstWalletValueUseCase;
import app.wallet.usecase2.GetEnabledFeaturesUseCase;
import app.wallet.usecase2.GetBalanceAmountUseCase;
import app.wallet.usecase2.GetBalanceUseCase;
import app.wallet.usecase2.HasWalletUseCase;
import coroutines.CoroutineContextProvider;

/**
 * Dagger factory for PaymentStateUseCase; the arguments follow its constructor: has-wallet, web3
 * selected, web3 balance, widget balance, enabled features, coroutine context provider.
 */
public final class PaymentStateUseCaseFactory implements Factory<PaymentStateUseCase> {
    public final Provider<HasWalletUseCase> hasWeb3WalletUseCaseProvider;

    public final Provider<FirstWalletValueUseCase> getWeb3SelectedUseCaseProvider;

    /**
     * GetBalanceUseCase feeds the web3 balance slot, while GetBalanceAmountUseCase below feeds the
     * widget one; the same GetBalanceAmountUseCase type is balanceProvider in
     * GetMainFreezeScreenDataUseCaseFactory.
     */
    public final Provider<GetBalanceUseCase> getWeb3BalanceUseCaseProvider;

    public final Provider<GetBalanceAmountUseCase> getWidgetBalanceUseCaseProvider;

    public final Provider<GetEnabledFeaturesUseCase> getEnabledFeaturesUseCaseProvider;

    public final Provider<CoroutineContextProvider> coroutineContextProvider;

    /**
     * All six generic types differ and Provider is invariant, so a misordered argument list fails
     * to compile.
     */
    public PaymentStateUseCaseFactory(Provider<HasWalletUseCase> hasWeb3WalletUseCaseProvider, Provider<FirstWalletValueUseCase> getWeb3SelectedUseCaseProvider, Provider<GetBalanceUseCase> getWeb3BalanceUseCaseProvider, Provider<GetBalanceAmountUseCase> getWidgetBalanceUseCaseProvider, Provider<GetEnabledFeaturesUseCase> getEnabledFeaturesUseCaseProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
        this.hasWeb3WalletUseCaseProvider = hasWeb3WalletUseCaseProvider;
        this.getWeb3SelectedUseCaseProvider = getWeb3SelectedUseCaseProvider;
        this.getWeb3BalanceUseCaseProvider = getWeb3BalanceUseCaseProvider;
        this.getWidgetBalanceUseCaseProvider = getWidgetBalanceUseCaseProvider;
        this.getEnabledFeaturesUseCaseProvider = getEnabledFeaturesUseCaseProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Arguments go out in constructor order; sharing between calls depends only on how the passed
     * providers are scoped.
     */
    @Override
    public PaymentStateUseCase get() {
        return new PaymentStateUseCase(hasWeb3WalletUseCaseProvider.get(), getWeb3SelectedUseCaseProvider.get(), getWeb3BalanceUseCaseProvider.get(), getWidgetBalanceUseCaseProvider.get(), getEnabledFeaturesUseCaseProvider.get(), coroutineContextProvider.get());
    }
}
