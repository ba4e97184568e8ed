/*
 * Builds a TransactionDetailsMapper from Android Resources; each get reads the resources provider
 * once, casts it to Resources and constructs a new mapper.
 */
package app.theme;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeFactory implements Factory<TransactionDetailsMapper> {

    public final Provider resourcesProvider;

    public ThemeFactory(Provider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final TransactionDetailsMapper get() {
        Resources resources = (Resources) this.resourcesProvider.get();
        return new TransactionDetailsMapper(resources);
    }
}
