/*
 * Dagger factory with no inputs; each get() returns a new HoldErrorMapper.
 */
package app.di.destination;

import dagger.internal.Factory;

public final class DestinationFactory implements Factory {
  @Override
  public final Object get() {
    return new HoldErrorMapper();
  }
}
