/*
 * Provider with no dependencies that returns a new EmptyHolderValue on every get call.
 */
package app.torrivik.mapper;

import dagger.internal.Factory;

public final class ValueFactory implements Factory<EmptyHolderValue> {

    @Override
    public final EmptyHolderValue get() {
        return new EmptyHolderValue();
    }
}
