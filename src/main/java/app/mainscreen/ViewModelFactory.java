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
 * Each get() creates a new GetMainScreenDataUseCase and pulls every dependency from its provider
 * at that moment.
 */
public final class ViewModelFactory implements Factory {
  public final Provider stateProvider;

  public final Provider requestProvider;

  public final Provider cacheProvider;

  public final Provider apiProvider;

  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public final Provider mapperProvider;

  public final Provider formatterProvider;

  public final Provider settingsProvider;

  public final Provider preferencesProvider;

  public final Provider serviceProvider;

  public final Provider executorProvider;

  public final Provider clientProvider;

  public final Provider validatorProvider;

  public final Provider historyProvider;

  public final Provider loggerProvider;

  /**
   * Parameters typed as concrete use-case factories fix those implementations; the open Provider
   * parameters (user repository, LoadUserUseCase, executor, coroutine context) are supplied from
   * elsewhere in the graph.
   */
  public ViewModelFactory(Provider stateProvider,
      GetUserFeaturesUseCaseFactory requestProvider, DisabledFlagUseCaseFactory cacheProvider,
      RefreshUserUseCaseFactory apiProvider, Provider repositoryProvider,
      ThirdPairFactory useCaseProvider, FetchRewardsUseCaseFactory mapperProvider,
      SaveRewardsUseCaseFactory formatterProvider,
      GetHoldingProgramsUseCaseFactory settingsProvider,
      GetActiveHoldingsUseCaseFactory preferencesProvider,
      FirstWalletValueUseCaseFactory serviceProvider, Provider executorProvider,
      SaveFeaturesUseCaseFactory clientProvider, HandlerFactory validatorProvider,
      StoreFactory historyProvider,
      Provider loggerProvider) {
    this.stateProvider = stateProvider;
    this.requestProvider = requestProvider;
    this.cacheProvider = cacheProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.formatterProvider = formatterProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
    this.validatorProvider = validatorProvider;
    this.historyProvider = historyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // Sixteen positional arguments: order must match the GetMainScreenDataUseCase constructor
    // exactly. Field names do not describe what each provider yields (cacheProvider gives
    // DisabledFlagUseCase, loggerProvider gives CoroutineContextProvider), so go by the casts, not
    // the names, when editing.
    return new GetMainScreenDataUseCase((UserRepository) stateProvider.get(),
        (GetUserFeaturesUseCase) requestProvider.get(),
        (DisabledFlagUseCase) cacheProvider.get(),
        (RefreshUserUseCase) apiProvider.get(),
        (LoadUserUseCase) repositoryProvider.get(),
        (GetMissionsUseCase) useCaseProvider.get(),
        (FetchRewardsUseCase) mapperProvider.get(),
        (SaveRewardsUseCase) formatterProvider.get(),
        (GetHoldingProgramsUseCase) settingsProvider.get(),
        (GetActiveHoldingsUseCase) preferencesProvider.get(),
        (FirstWalletValueUseCase) serviceProvider.get(),
        (UseCaseExecutor) executorProvider.get(),
        (SaveFeaturesUseCase) clientProvider.get(),
        (GetUserIdUseCase) validatorProvider.get(),
        (RepositoryFetchUseCase) historyProvider.get(),
        (CoroutineContextProvider) loggerProvider.get());
  }
}
