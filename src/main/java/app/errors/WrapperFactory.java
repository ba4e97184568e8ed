/*
 * Dagger factory that wraps a Payload in a new ErrorMapperHolder on each get().
 */
package app.errors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrapperFactory implements Factory<ErrorMapperHolder> {
    public final Provider<Payload> sourceProvider;

    public WrapperFactory() {
        // The source is not injected; it is always the shared PayloadHolder factory.
        this.sourceProvider = PayloadHolder.factory;
    }

    @Override
    public ErrorMapperHolder get() {
        return new ErrorMapperHolder(sourceProvider.get());
    }
}
