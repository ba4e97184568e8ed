/*
 * Builds a TransactionsErrorTextMapper from Android Resources; each get reads the resources
 * provider once, casts the value to Resources and constructs a new mapper.
 */
package app.state;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringResourceFactory implements Factory<TransactionsErrorTextMapper> {

    public final Provider resourcesProvider;

    public StringResourceFactory(Provider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public final TransactionsErrorTextMapper get() {
        Resources resources = (Resources) this.resourcesProvider.get();
        return new TransactionsErrorTextMapper(resources);
    }
}
