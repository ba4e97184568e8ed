/*
 * Builds a TransactionsNotificationMapper from an Android Context; each get reads the context
 * provider once and constructs a new mapper, failing with ClassCastException if it yields a
 * non-Context.
 */
package app.state;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<TransactionsNotificationMapper> {

    public final Provider contextProvider;

    public DatabaseFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final TransactionsNotificationMapper get() {
        Context context = (Context) this.contextProvider.get();
        return new TransactionsNotificationMapper(context);
    }
}
