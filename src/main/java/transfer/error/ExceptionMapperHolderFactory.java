/*
 * Builds a new ExceptionMapperHolder on each get() and keeps no instance itself. Whether holders
 * share one mapper depends only on what the TransferErrorMapper provider returns.
 */
package transfer.error;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ExceptionMapperHolder, wrapping the TransferErrorMapper it is given.
 */
public final class ExceptionMapperHolderFactory implements Factory<ExceptionMapperHolder> {
    public final Provider<TransferErrorMapper> exceptionMapperProvider;

    public ExceptionMapperHolderFactory(Provider<TransferErrorMapper> exceptionMapperProvider) {
        this.exceptionMapperProvider = exceptionMapperProvider;
    }

    @Override // javax.inject.Provider
    public ExceptionMapperHolder get() {
        // The mapper is fetched at call time, not at construction.
        return new ExceptionMapperHolder(this.exceptionMapperProvider.get());
    }
}
