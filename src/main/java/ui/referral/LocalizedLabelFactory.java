/*
 * Typed Dagger factory that builds a new InviteFriendResources from the provided Android Resources
 * on each get(); the cast fails if the provider yields another type.
 */
package ui.referral;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalizedLabelFactory implements Factory<InviteFriendResources> {
  public final Provider resourcesProvider;

  public LocalizedLabelFactory(Provider resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final InviteFriendResources get() {
    return new InviteFriendResources((Resources) resourcesProvider.get());
  }
}
