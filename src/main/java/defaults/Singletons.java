package defaults;

/**
 * Holds the one shared PlaceholderFactory used when wiring HoldingRepositoryFactory.
 */
public abstract class Singletons {
    public static final PlaceholderFactory instance = new PlaceholderFactory();
}
