/*
 * Dagger factory for MainNotificationToUiMapper: each get reads an Android Context from the
 * provider, casts it, and constructs a new mapper around it.
 */
package app.client;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<MainNotificationToUiMapper> {

    public final Provider contextProvider;

    public ContextFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final MainNotificationToUiMapper get() {
        Context ctx = (Context) this.contextProvider.get();
        return new MainNotificationToUiMapper(ctx);
    }
}
