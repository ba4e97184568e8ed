/*
 * Typed Dagger factory that creates a fresh ReferralResources on each get() from Android Resources
 * pulled from its untyped provider at call time.
 */
package ui.referral;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizedTextFactory implements Factory<ReferralResources> {
  public final Provider resourcesProvider;

  public LocalizedTextFactory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ReferralResources get() {
    return new ReferralResources((Resources) resourcesProvider.get());
  }
}
