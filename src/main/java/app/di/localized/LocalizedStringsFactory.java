/*
 * Typed Dagger factory that builds a new CreateWalletResources from the provided Android Resources
 * on every get(); the provider itself is untyped, hence the cast.
 */
package app.di.localized;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizedStringsFactory implements Factory<CreateWalletResources> {
  public final Provider resourcesProvider;

  public LocalizedStringsFactory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final CreateWalletResources get() {
    return new CreateWalletResources((Resources) resourcesProvider.get());
  }
}
