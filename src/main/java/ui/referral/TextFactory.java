/*
 * Input-free Dagger factory; every get() returns a new InviteFriendUiMapper.
 */
package ui.referral;

import dagger.internal.Factory;

public final class TextFactory implements Factory<InviteFriendUiMapper> {
  @Override
  public final InviteFriendUiMapper get() {
    return new InviteFriendUiMapper();
  }
}
