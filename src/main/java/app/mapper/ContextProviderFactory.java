/*
 * Dagger factory that builds a new FaqNotificationMapper on each get call, handing it the Android
 * Context currently supplied by the injected Provider.
 */
package app.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<FaqNotificationMapper> {
    public final Provider<Context> contextProvider;

    public ContextProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public FaqNotificationMapper get() {
        return new FaqNotificationMapper(this.contextProvider.get());
    }
}
