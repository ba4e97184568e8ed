/*
 * Dagger factory that builds a new RedeemUiMapper on every get call, with no dependencies.
 */
package app.resources;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<RedeemUiMapper> {
  @Override
  public final RedeemUiMapper get() {
    return new RedeemUiMapper();
  }
}
