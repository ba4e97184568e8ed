/*
 * Typed Dagger factory that builds a new LoadUserUseCase on each get() from two untyped providers:
 * a UserRepository and a CoroutineContextProvider.
 */
package app.mainscreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.domain.UserRepository;
import coroutines.CoroutineContextProvider;

public final class SecondaryViewModelFactory implements Factory<LoadUserUseCase> {
  public final Provider stateProvider;

  public final Provider settingsProvider;

  public SecondaryViewModelFactory(Provider stateProvider,
      Provider settingsProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final LoadUserUseCase get() {
    // Each cast fails at runtime if its provider yields another type.
    return new LoadUserUseCase((UserRepository) stateProvider.get(),
        (CoroutineContextProvider) settingsProvider.get());
  }
}
