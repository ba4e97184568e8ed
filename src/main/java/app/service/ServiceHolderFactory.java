/*
 * Builds an ExceptionMapperHolder around a TransactionsErrorMapper; the no-argument constructor
 * binds the shared ServiceHolder provider, so each get wraps a fresh mapper.
 */
package app.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceHolderFactory implements Factory<ExceptionMapperHolder> {

    public final Provider transactionsErrorMapperProvider;

    public ServiceHolderFactory() {
        this.transactionsErrorMapperProvider = ServiceHolder.serviceInstance;
    }

    @Override
    public final ExceptionMapperHolder get() {
        TransactionsErrorMapper errorMapper =
                (TransactionsErrorMapper) this.transactionsErrorMapperProvider.get();
        return new ExceptionMapperHolder(errorMapper);
    }
}
