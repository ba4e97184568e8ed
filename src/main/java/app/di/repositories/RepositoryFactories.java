/*
 * Holds one shared RepositoryInstanceFactory, which makes a new TransactionsMapper on each get().
 */
package app.di.repositories;

public abstract class RepositoryFactories {
  public static final RepositoryInstanceFactory factory = new RepositoryInstanceFactory();
}
