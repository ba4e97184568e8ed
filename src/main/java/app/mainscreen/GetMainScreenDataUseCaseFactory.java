/*
 * Dagger factory that stores sixteen providers and, on each get(), pulls one value from each,
 * casts it to the matching constructor parameter type and constructs a GetMainScreenDataUseCase.
 * It uses raw Provider and Factory types, so type checking happens at runtime through those casts
 * rather than at compile time. Twelve of the providers arrive as concrete factory classes and four
 * as plain Providers.
 */
package app.mainscreen;

import dagger.internal.Factory;

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor;

import javax.inject.Provider;

import app.domain.factories.GetMissionsUseCase;
import app.domain.factories.ThirdPairFactory;
import app.hold2.GetActiveHoldingsUseCase;
import app.hold2.GetActiveHoldingsUseCaseFactory;
import app.hold2.GetHoldingProgramsUseCase;
import app.hold2.GetHoldingProgramsUseCaseFactory;
import app.redeem2.FetchRewardsUseCase;
import app.redeem2.FetchRewardsUseCaseFactory;
import app.redeem2.SaveRewardsUseCase;
import app.redeem2.SaveRewardsUseCaseFactory;
import app.referral.usecase.GetUserIdUseCase;
import app.referral.usecase.HandlerFactory;
import app.store.RepositoryFetchUseCase;
import app.store.StoreFactory;
import app.domain.UserRepository;
import app.wallet.usecase2.DisabledFlagUseCase;
import app.wallet.usecase2.DisabledFlagUseCaseFactory;
import app.wallet.usecase2.FirstWalletValueUseCase;
import app.wallet.usecase2.FirstWalletValueUseCaseFactory;
import app.wallet.usecase2.GetUserFeaturesUseCase;
import app.wallet.usecase2.GetUserFeaturesUseCaseFactory;
import app.wallet.usecase2.RefreshUserUseCase;
import app.wallet.usecase2.RefreshUserUseCaseFactory;
import app.wallet.usecase2.SaveFeaturesUseCase;
import app.wallet.usecase2.SaveFeaturesUseCaseFactory;
import coroutines.CoroutineContextProvider;

/**
 * Raw Factory, so get() returns Object and any caller that needs the use case has to cast it.
 */
public final class GetMainScreenDataUseCaseFactory implements Factory {
  /**
   * Raw Provider field; the value it yields is cast to UserRepository in get().
   */
  public final Provider userRepositoryProvider;

  public final Provider getUserFeaturesUseCaseProvider;

  /**
   * Filled by a DisabledFlagUseCaseFactory; its value is cast to DisabledFlagUseCase.
   */
  public final Provider getAppCheckUseCaseProvider;

  /**
   * Filled by a RefreshUserUseCaseFactory; its value is cast to RefreshUserUseCase.
   */
  public final Provider getSelectedBalanceUseCaseProvider;

  /**
   * One of the four raw Provider arguments; its value is cast to LoadUserUseCase, so a wrong
   * binding shows up only at runtime.
   */
  public final Provider getUserInfoUseCaseProvider;

  /**
   * Holds the ThirdPairFactory; its value is cast to GetMissionsUseCase.
   */
  public final Provider getMissionsUseCaseProvider;

  /**
   * Holds a FetchRewardsUseCaseFactory, cast to FetchRewardsUseCase; the next field takes a
   * SaveRewardsUseCaseFactory.
   */
  public final Provider getRedeemUseCaseProvider;

  public final Provider saveRedeemsUseCaseProvider;

  /**
   * Holds a GetHoldingProgramsUseCaseFactory, cast to GetHoldingProgramsUseCase; the next field
   * holds a GetActiveHoldingsUseCaseFactory.
   */
  public final Provider getAvailableHoldsUseCaseProvider;

  public final Provider getUserActiveHoldsUseCaseProvider;

  /**
   * Holds a FirstWalletValueUseCaseFactory, cast to FirstWalletValueUseCase.
   */
  public final Provider getWeb3SelectedUseCaseProvider;

  public final Provider useCaseExecutorProvider;

  /**
   * Holds a SaveFeaturesUseCaseFactory, cast to SaveFeaturesUseCase.
   */
  public final Provider setEnabledFeaturesUseCaseProvider;

  /**
   * Holds the HandlerFactory, whose value is cast to GetUserIdUseCase.
   */
  public final Provider getReferrerReferralRewardAmountUseCaseProvider;

  /**
   * Holds the StoreFactory, whose value is cast to RepositoryFetchUseCase.
   */
  public final Provider getWalletInfoUseCaseProvider;

  public final Provider coroutineContextProvider;

  /**
   * Concrete factory parameter types accept only those exact factories, each of which is also a
   * Provider and so fits a Provider field; the four raw Provider parameters accept any provider,
   * and one that yields the wrong type surfaces as a ClassCastException when get() runs.
   */
  public GetMainScreenDataUseCaseFactory(Provider userRepositoryProvider,
      GetUserFeaturesUseCaseFactory getUserFeaturesUseCaseProvider, DisabledFlagUseCaseFactory getAppCheckUseCaseProvider,
      RefreshUserUseCaseFactory getSelectedBalanceUseCaseProvider, Provider getUserInfoUseCaseProvider,
      ThirdPairFactory getMissionsUseCaseProvider, FetchRewardsUseCaseFactory getRedeemUseCaseProvider,
      SaveRewardsUseCaseFactory saveRedeemsUseCaseProvider,
      GetHoldingProgramsUseCaseFactory getAvailableHoldsUseCaseProvider,
      GetActiveHoldingsUseCaseFactory getUserActiveHoldsUseCaseProvider,
      FirstWalletValueUseCaseFactory getWeb3SelectedUseCaseProvider, Provider useCaseExecutorProvider,
      SaveFeaturesUseCaseFactory setEnabledFeaturesUseCaseProvider, HandlerFactory getReferrerReferralRewardAmountUseCaseProvider,
      StoreFactory getWalletInfoUseCaseProvider,
      Provider coroutineContextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserFeaturesUseCaseProvider = getUserFeaturesUseCaseProvider;
    this.getAppCheckUseCaseProvider = getAppCheckUseCaseProvider;
    this.getSelectedBalanceUseCaseProvider = getSelectedBalanceUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getMissionsUseCaseProvider = getMissionsUseCaseProvider;
    this.getRedeemUseCaseProvider = getRedeemUseCaseProvider;
    this.saveRedeemsUseCaseProvider = saveRedeemsUseCaseProvider;
    this.getAvailableHoldsUseCaseProvider = getAvailableHoldsUseCaseProvider;
    this.getUserActiveHoldsUseCaseProvider = getUserActiveHoldsUseCaseProvider;
    this.getWeb3SelectedUseCaseProvider = getWeb3SelectedUseCaseProvider;
    this.useCaseExecutorProvider = useCaseExecutorProvider;
    this.setEnabledFeaturesUseCaseProvider = setEnabledFeaturesUseCaseProvider;
    this.getReferrerReferralRewardAmountUseCaseProvider = getReferrerReferralRewardAmountUseCaseProvider;
    this.getWalletInfoUseCaseProvider = getWalletInfoUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Every call constructs a new use case; each cast throws ClassCastException if its provider
   * yields another type.
   */
  @Override
  public final Object get() {
    // Sixteen positional arguments: order must match the GetMainScreenDataUseCase constructor
    // exactly; each provider is named after the constructor parameter it fills.
    return new GetMainScreenDataUseCase((UserRepository) userRepositoryProvider.get(),
        (GetUserFeaturesUseCase) getUserFeaturesUseCaseProvider.get(),
        (DisabledFlagUseCase) getAppCheckUseCaseProvider.get(),
        (RefreshUserUseCase) getSelectedBalanceUseCaseProvider.get(),
        (LoadUserUseCase) getUserInfoUseCaseProvider.get(),
        (GetMissionsUseCase) getMissionsUseCaseProvider.get(),
        (FetchRewardsUseCase) getRedeemUseCaseProvider.get(),
        (SaveRewardsUseCase) saveRedeemsUseCaseProvider.get(),
        (GetHoldingProgramsUseCase) getAvailableHoldsUseCaseProvider.get(),
        (GetActiveHoldingsUseCase) getUserActiveHoldsUseCaseProvider.get(),
        (FirstWalletValueUseCase) getWeb3SelectedUseCaseProvider.get(),
        (UseCaseExecutor) useCaseExecutorProvider.get(),
        (SaveFeaturesUseCase) setEnabledFeaturesUseCaseProvider.get(),
        (GetUserIdUseCase) getReferrerReferralRewardAmountUseCaseProvider.get(),
        (RepositoryFetchUseCase) getWalletInfoUseCaseProvider.get(),
        (CoroutineContextProvider) coroutineContextProvider.get());
  }
}
