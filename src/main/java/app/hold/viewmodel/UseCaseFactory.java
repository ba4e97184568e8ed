/*
 * Dagger factory that assembles a HoldViewModel from three hold use cases (screen data, pool
 * share, putting tokens on hold), an error mapper, a screen state mapper and a UseCaseExecutor.
 * Four providers are injected, and all but the executor are typed as concrete factories. The error
 * mapper's provider is fixed to the shared DestinationFactories instance. Every provider is
 * queried on each get().
 */
package app.hold.viewmodel;

import dagger.internal.Factory;

import io.enabl3.android.enabl3androidsdk.architecture.domain.UseCaseExecutor;

import javax.inject.Provider;

import app.di.destination.DestinationFactories;
import app.di.destination.HoldErrorMapper;
import app.di.destination.HoldScreenStateMapper;
import app.di.destination.WrappedDestinationFactory;
import app.hold2.CalculateShareOfThePoolUseCase;
import app.hold2.CalculateShareOfThePoolUseCaseFactory;
import app.hold2.GetMainFreezeScreenDataUseCase;
import app.hold2.GetMainFreezeScreenDataUseCaseFactory;
import app.hold2.PutTokensOnHoldUseCase;
import app.hold2.PutTokensOnHoldUseCaseFactory;

public final class UseCaseFactory implements Factory {
  public final Provider stateProvider;

  public final Provider settingsProvider;

  public final Provider destinationProvider;

  public final Provider wrappedProvider;

  public final Provider repositoryProvider;

  public final Provider executorProvider;

  public UseCaseFactory(GetMainFreezeScreenDataUseCaseFactory stateProvider,
      CalculateShareOfThePoolUseCaseFactory settingsProvider,
      WrappedDestinationFactory wrappedProvider,
      PutTokensOnHoldUseCaseFactory repositoryProvider,
      Provider executorProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    // Not injected: this is always the shared DestinationFactory, which builds a new
    // HoldErrorMapper on each call.
    this.destinationProvider = DestinationFactories.instance;
    this.wrappedProvider = wrappedProvider;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow HoldViewModel's parameter order; the executor cast fails at runtime if its
    // untyped provider yields another type.
    return new HoldViewModel((GetMainFreezeScreenDataUseCase) stateProvider.get(),
        (CalculateShareOfThePoolUseCase) settingsProvider.get(),
        (HoldErrorMapper) destinationProvider.get(),
        (HoldScreenStateMapper) wrappedProvider.get(),
        (PutTokensOnHoldUseCase) repositoryProvider.get(),
        (UseCaseExecutor) executorProvider.get());
  }
}
