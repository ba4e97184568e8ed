/*
 * Dagger factory that builds a HoldScreenStateMapper from Android Resources and a
 * HoldProgramMapper, the latter taken from a ResourceStateFactory.
 */
package app.di.config;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeConfigFactory implements Factory {
  public final Provider resourcesProvider;

  public final Provider resourceStateProvider;

  public CompositeConfigFactory(Provider resourcesProvider,
      ResourceStateFactory resourceStateProvider) {
    this.resourcesProvider = resourcesProvider;
    this.resourceStateProvider = resourceStateProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call, so each get() yields a new mapper.
    return new HoldScreenStateMapper((Resources) resourcesProvider.get(),
        (HoldProgramMapper) resourceStateProvider.get());
  }
}
