package ui.referral;

import dagger.internal.Factory;

/**
 * No dependencies; every get() returns a new InviteFriendUiMapper.
 */
public final class TextFactory implements Factory {
  @Override
  public final Object get() {
    return new InviteFriendUiMapper();
  }
}
