/*
 * Builds a MainViewStateMapper around a MainErrorMapper taken from the shared FactoryHolder
 * provider, so each get also creates a fresh MainErrorMapper.
 */
package app.holder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrappingFactory implements Factory {

    public final Provider innerProvider;

    public WrappingFactory() {
        this.innerProvider = FactoryHolder.factoryInstance;
    }

    @Override
    public final Object get() {
        MainErrorMapper errorMapper = (MainErrorMapper) this.innerProvider.get();
        return new MainViewStateMapper(errorMapper);
    }
}
