/*
 * Dagger factory for FaqPrefetchUseCase that takes an FAQ repository and a coroutine context
 * provider. It resolves both only when get is called.
 */
package app.viewmodel;

import faq.FaqRepository;

import coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<FaqPrefetchUseCase> {
  public final Provider<FaqRepository> repositoryProvider;

  public final Provider<CoroutineContextProvider> coroutineProvider;

  public ViewModelFactory(Provider<FaqRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineProvider = coroutineProvider;
  }

  @Override
  public final FaqPrefetchUseCase get() {
    // Both providers are asked again on each call, repository first and then coroutine context.
    // Each call returns a new use case.
    return new FaqPrefetchUseCase(repositoryProvider.get(), coroutineProvider.get());
  }
}
