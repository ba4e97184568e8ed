/*
 * Dagger factory that wraps a fresh HoldErrorMapper, taken from the shared DestinationFactories
 * instance, in a new HoldScreenStateMapper on each get().
 */
package app.di.destination;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WrappedDestinationFactory implements Factory {
  public final Provider destinationProvider;

  public WrappedDestinationFactory() {
    this.destinationProvider = DestinationFactories.instance;
  }

  @Override
  public final Object get() {
    return new HoldScreenStateMapper((HoldErrorMapper) destinationProvider.get());
  }
}
