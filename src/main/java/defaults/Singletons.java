package defaults;

/**
 * Holds the one shared PlaceholderFactory used when wiring HoldingProgramsFactory.
 */
public abstract class Singletons {
    public static final PlaceholderFactory instance = new PlaceholderFactory();
}
