/*
 * Dagger factory that makes a new HoldErrorStringMapper on each get() from the provided Android
 * Resources.
 */
package app.di.config;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceConfigFactory implements Factory {
  public final Provider resourcesProvider;

  public ResourceConfigFactory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get() {
    // Resources are fetched from the provider on each call.
    return new HoldErrorStringMapper((Resources) resourcesProvider.get());
  }
}
