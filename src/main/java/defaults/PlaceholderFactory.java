/*
 * Dagger factory that returns a new, memberless Placeholder on every get call.
 */
package defaults;

import dagger.internal.Factory;

public final class PlaceholderFactory implements Factory<Placeholder> {
    @Override // javax.inject.Provider
    public Placeholder get() {
        return new Placeholder();
    }
}
