/*
 * Typed Dagger factory that builds a new SeedPhraseUiMapper from the provided Android Resources on
 * every get(), so callers need no cast.
 */
package app.di.localized;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizedResourcesFactory implements Factory<SeedPhraseUiMapper> {
  public final Provider resourcesProvider;

  public LocalizedResourcesFactory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final SeedPhraseUiMapper get() {
    return new SeedPhraseUiMapper((Resources) resourcesProvider.get());
  }
}
