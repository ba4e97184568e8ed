package app.di.repositories;

import dagger.internal.Factory;

import app.mapper.TransactionsMapper;

/**
 * Every get() returns a new TransactionsMapper, not a shared one.
 */
public final class RepositoryInstanceFactory implements Factory {
  @Override
  public final Object get() {
    return new TransactionsMapper();
  }
}
