package app.di.repository;

import app.network.Enabl3Api;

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
    // The cast fails at runtime unless the provider yields a Enabl3Api.
    return new TorriVikRepositoryImpl((Enabl3Api) storeProvider.get());
  }
}
