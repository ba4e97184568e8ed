/*
 * Provider with no dependencies that returns a new MainErrorMapper on every get call.
 */
package app.holder;

import dagger.internal.Factory;

public final class SimpleProviderFactory implements Factory {

    @Override
    public final Object get() {
        return new MainErrorMapper();
    }
}
