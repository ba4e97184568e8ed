/*
 * Wires the reward details screen from the ScopeComponent's repositories. Redeem and payment-state
 * use cases feed RedeemByIdViewModelFactory, and its provider, together with the resource, string,
 * notification and back-navigation mappers, feeds RedeemViewModelFactory. Only the notification
 * mapper and the final dependencies are memoized, so the use cases are left to their factories.
 * Callers read redeemDetailsDependenciesProvider.
 */
package app.di.components

import account.BalanceAmountFactory
import account.BalanceFactory
import app.di.factories.ContextProviderFactory2
import app.di.factories.RedeemByIdViewModelFactory
import app.di.factories.RedeemModule
import app.di.factories.RedeemViewModelFactory
import app.di.providers.NavigateBackUiMapper
import app.redeem.mapper.ResourcesFactory
import app.redeem2.DoRedeemUseCaseFactory
import app.redeem2.PaymentStateUseCaseFactory
import app.redeem2.RedeemUseCaseFactory
import app.strings.StringResourceProviderFactory
import app.wallet.usecase2.FirstWalletValueUseCaseFactory
import app.wallet.usecase2.GetEnabledFeaturesUseCase
import app.wallet.usecase2.HasWalletUseCaseFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * Subcomponent of the reward details screen (redeem and payment method).
 */
class RewardDetailsComponent(componentImpl: ScopeComponent, module: RedeemModule) : HoldSelectListener {

    /**
     * These alias the parent's providers, so the user and redeem repositories are the memoized
     * ones the whole component shares.
     */
    private val userRepositoryProvider = componentImpl.userRepositoryProvider

    private val coroutineContextProvider = componentImpl.coroutineContextProvider

    private val redeemRepositoryProvider = componentImpl.redeemRepositoryProvider

    /**
     * PaymentStateUseCaseFactory combines the wallet, first wallet value, both balances and
     * enabled features, and each of them reads the same user repository. GetEnabledFeaturesUseCase
     * has no factory, so a lambda builds a new one from the current repository and context on each
     * get().
     */
    private val paymentMethodViewModelProvider = RedeemByIdViewModelFactory(
        module,
        RedeemUseCaseFactory(redeemRepositoryProvider, coroutineContextProvider),
        PaymentStateUseCaseFactory(
            HasWalletUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
            FirstWalletValueUseCaseFactory(userRepositoryProvider, coroutineContextProvider),
            BalanceFactory(userRepositoryProvider, coroutineContextProvider),
            BalanceAmountFactory(userRepositoryProvider, coroutineContextProvider),
            Provider { GetEnabledFeaturesUseCase(userRepositoryProvider.get(), coroutineContextProvider.get()) },
            coroutineContextProvider,
        ),
        DoRedeemUseCaseFactory(redeemRepositoryProvider, coroutineContextProvider),
        componentImpl.useCaseExecutorProvider,
    )

    /**
     * Memoized, so every get() returns the mapper built from the first context obtained.
     */
    private val notificationMapperProvider = DoubleCheck.provider(ContextProviderFactory2(module, componentImpl.contextProvider))

    val redeemDetailsDependenciesProvider = DoubleCheck.provider(
        RedeemViewModelFactory(
            module,
            paymentMethodViewModelProvider,
            coroutineContextProvider,
            ResourcesFactory(componentImpl.resourcesProvider),
            StringResourceProviderFactory(componentImpl.resourcesProvider),
            notificationMapperProvider,
            Provider { NavigateBackUiMapper() },
        )
    )
}
