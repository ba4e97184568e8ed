/*
 * Builds a ResourceProvider from Android Resources on each get call; exposed through the raw
 * Factory type, so the result is returned as Object.
 */
package app.state;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DimensionFactory implements Factory {

    public final Provider resourcesProvider;

    public DimensionFactory(Provider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final Object get() {
        Resources resources = (Resources) this.resourcesProvider.get();
        return new ResourceProvider(resources);
    }
}
