/*
 * Dagger factory that returns a fresh Payload on every get() and needs no dependencies.
 */
package app.errors;

import dagger.internal.Factory;

public final class PayloadFactory implements Factory<Payload> {
    @Override
    public Payload get() {
        return new Payload();
    }
}
