/*
 * Dagger factory that makes a new HoldProgramMapper on each get() from the provided Resources;
 * CompositeConfigFactory takes it as its second provider.
 */
package app.di.config;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceStateFactory implements Factory {
  public final Provider resourcesProvider;

  public ResourceStateFactory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get() {
    return new HoldProgramMapper((Resources) resourcesProvider.get());
  }
}
