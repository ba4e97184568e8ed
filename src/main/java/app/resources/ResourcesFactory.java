/*
 * Dagger factory that wraps Resources in a ResourceWrapper. Each get call builds a new wrapper.
 */
package app.resources;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<ResourceWrapper> {
  public final Provider<Resources> resourcesProvider;

  public ResourcesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ResourceWrapper get() {
    // The provider is asked again on each call, so its own scoping decides whether the same
    // Resources object comes back.
    return new ResourceWrapper(resourcesProvider.get());
  }
}
