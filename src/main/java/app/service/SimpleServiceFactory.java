/*
 * Dependency-free provider that returns a new TransactionsErrorMapper on every get call.
 */
package app.service;

import dagger.internal.Factory;

public final class SimpleServiceFactory implements Factory<TransactionsErrorMapper> {

    @Override
    public final TransactionsErrorMapper get() {
        return new TransactionsErrorMapper();
    }
}
