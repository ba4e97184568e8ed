/*
 * Holds one shared DestinationFactory, which other factories use as their HoldErrorMapper
 * provider.
 */
package app.di.destination;

public abstract class DestinationFactories {
  public static final DestinationFactory instance = new DestinationFactory();
}
