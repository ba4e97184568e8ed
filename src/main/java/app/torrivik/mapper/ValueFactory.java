package app.torrivik.mapper;

import dagger.internal.Factory;

/**
 * Returns a new EmptyHolderValue on every get.
 */
public final class ValueFactory implements Factory {

    @Override
    public final Object get() {
        return new EmptyHolderValue();
    }
}
