package app.di.repositories;

import dagger.internal.Factory;

/**
 * Every get() returns a new AppSettings, not a shared one.
 */
public final class RepositoryInstanceFactory implements Factory {
  @Override
  public final Object get() {
    return new AppSettings();
  }
}
