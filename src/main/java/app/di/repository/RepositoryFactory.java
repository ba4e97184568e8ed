package app.di.repository;

import app.network.RemoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new TorriVikRepositoryImpl on every get().
 */
public final class RepositoryFactory implements Factory {
  public final Provider storeProvider;

  public RepositoryFactory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public final Object get() {
    // The cast fails at runtime unless the provider yields a RemoteApi.
    return new TorriVikRepositoryImpl((RemoteApi) storeProvider.get());
  }
}
