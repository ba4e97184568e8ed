/*
 * Dagger factory that returns the existing RedeemUiMapper.INSTANCE instead of building one.
 */
package app.strings;

import dagger.internal.Factory;

public final class ConstantFactory implements Factory<RedeemUiMapper> {
  @Override
  public final RedeemUiMapper get() {
    return RedeemUiMapper.INSTANCE;
  }
}
