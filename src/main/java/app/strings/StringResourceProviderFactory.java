/*
 * Dagger factory that builds a new ResourceProvider from the Resources its provider supplies, once
 * for each get call.
 */
package app.strings;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StringResourceProviderFactory implements Factory<ResourceProvider> {
  public final Provider<Resources> resourcesProvider;

  public StringResourceProviderFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ResourceProvider get() {
    // Resources is fetched at call time, not at construction, so the provider's scoping decides
    // which instance is wrapped.
    return new ResourceProvider(resourcesProvider.get());
  }
}
