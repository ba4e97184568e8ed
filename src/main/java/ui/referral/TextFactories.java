/*
 * Holds one shared TextFactory, which builds a new InviteFriendUiMapper on each get().
 */
package ui.referral;

public abstract class TextFactories {
  public static final TextFactory factory = new TextFactory();
}
