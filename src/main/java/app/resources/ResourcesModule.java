package app.resources;

/**
 * Holds the shared {@link DefaultFactory} instance.
 */
public abstract class ResourcesModule {
  /**
   * One shared factory; it still builds a new mapper per get.
   */
  public static final DefaultFactory INSTANCE = new DefaultFactory();
}
