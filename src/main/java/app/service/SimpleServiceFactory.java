package app.service;

import dagger.internal.Factory;

/**
 * Returns a new TransactionsErrorMapper on every get; no instance is cached.
 */
public final class SimpleServiceFactory implements Factory {

    @Override
    public final Object get() {
        return new TransactionsErrorMapper();
    }
}
