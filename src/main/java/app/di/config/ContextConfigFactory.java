/*
 * Dagger factory that makes a new HoldNotificationToUiMapper on each get() from the Context its
 * provider supplies.
 */
package app.di.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextConfigFactory implements Factory {
  public final Provider contextProvider;

  public ContextConfigFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The cast fails at runtime unless the provider yields a Context.
    return new HoldNotificationToUiMapper((Context) contextProvider.get());
  }
}
